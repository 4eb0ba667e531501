/*
 * Maps the three compute size strings, written in upper snake case, to singleton objects with
 * readable Kotlin names, and back through value.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class ComputeType {
    abstract val value: String

    object BuildGeneral1Small : ComputeType() {
        override val value: String = "BUILD_GENERAL1_SMALL"
    }

    object BuildGeneral1Medium : ComputeType() {
        override val value: String = "BUILD_GENERAL1_MEDIUM"
    }

    object BuildGeneral1Large : ComputeType() {
        override val value: String = "BUILD_GENERAL1_LARGE"
    }

    class SdkUnknown(override val value: String) : ComputeType()

    companion object {
        /**
         * Matching is exact, so "build_general1_small" is not recognised and becomes an SdkUnknown
         * holding that text.
         */
        fun fromValue(value: String): ComputeType = when (value) {
            "BUILD_GENERAL1_SMALL" -> BuildGeneral1Small
            "BUILD_GENERAL1_MEDIUM" -> BuildGeneral1Medium
            "BUILD_GENERAL1_LARGE" -> BuildGeneral1Large
            else -> SdkUnknown(value)
        }
    }
}
