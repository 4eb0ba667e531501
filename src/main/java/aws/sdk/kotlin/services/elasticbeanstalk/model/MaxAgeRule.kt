/*
 * Rule with a required enabled flag and optional deleteSourceFromS3 and maxAgeInDays;
 * correctErrors fills in a missing flag.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class MaxAgeRule private constructor(builder: Builder) {
    val deleteSourceFromS3: Boolean? = builder.deleteSourceFromS3
    /**
     * Throws IllegalArgumentException when enabled is null. For example, MaxAgeRule { maxAgeInDays
     * = 30 } fails, because invoke calls build() directly.
     */
    val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    val maxAgeInDays: Int? = builder.maxAgeInDays

    companion object {
        operator fun invoke(block: Builder.() -> Unit): MaxAgeRule = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var deleteSourceFromS3: Boolean? = null
        var enabled: Boolean? = null
        var maxAgeInDays: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): MaxAgeRule = MaxAgeRule(this)

        internal fun correctErrors(): Builder = apply {
            // Must run before build(); it turns a null enabled into false so the constructor check
            // passes.
            if (enabled == null) enabled = false
        }
    }
}
