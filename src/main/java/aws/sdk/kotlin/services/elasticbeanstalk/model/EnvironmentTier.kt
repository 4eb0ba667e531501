/*
 * Describes a tier by name, type and version, all free Strings with no checking. The companion
 * invoke builds one from a Builder lambda, so EnvironmentTier { name = "a" } leaves type and
 * version null.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class EnvironmentTier private constructor(builder: Builder) {
    val name: String? = builder.name
    val type: String? = builder.type
    val version: String? = builder.version

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EnvironmentTier = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var name: String? = null
        var type: String? = null
        var version: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): EnvironmentTier = EnvironmentTier(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
