/*
 * Pairs a service role with a version lifecycle config and offers a DSL entry point: a call such
 * as ApplicationResourceLifecycleConfig { ... } runs the block on a fresh Builder and then builds.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class ApplicationResourceLifecycleConfig private constructor(builder: Builder) {
    val serviceRole: String? = builder.serviceRole
    val versionLifecycleConfig: ApplicationVersionLifecycleConfig? = builder.versionLifecycleConfig

    companion object {
        /**
         * The block runs before build, so whatever it leaves unset stays null, and the result
         * can't be changed afterwards.
         */
        operator fun invoke(block: Builder.() -> Unit): ApplicationResourceLifecycleConfig = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var serviceRole: String? = null
        var versionLifecycleConfig: ApplicationVersionLifecycleConfig? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ApplicationResourceLifecycleConfig = ApplicationResourceLifecycleConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
