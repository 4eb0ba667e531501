/*
 * Groups an optional age rule and an optional count rule for application versions, built through
 * the companion DSL.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both rules may be null at once; nothing here requires either one to be set.
 */
class ApplicationVersionLifecycleConfig private constructor(builder: Builder) {
    val maxAgeRule: MaxAgeRule? = builder.maxAgeRule
    val maxCountRule: MaxCountRule? = builder.maxCountRule

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ApplicationVersionLifecycleConfig = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var maxAgeRule: MaxAgeRule? = null
        var maxCountRule: MaxCountRule? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ApplicationVersionLifecycleConfig = ApplicationVersionLifecycleConfig(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
