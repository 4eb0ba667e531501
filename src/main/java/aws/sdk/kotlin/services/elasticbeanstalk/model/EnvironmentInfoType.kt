/*
 * Two known info types with lowercase wire strings, "tail" and "bundle". fromValue matches them
 * exactly, so "Tail" becomes SdkUnknown("Tail") rather than Tail.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class EnvironmentInfoType {
    abstract val value: String

    object Tail : EnvironmentInfoType() {
        override val value: String = "tail"
    }

    object Bundle : EnvironmentInfoType() {
        override val value: String = "bundle"
    }

    class SdkUnknown(override val value: String) : EnvironmentInfoType()

    companion object {
        fun fromValue(value: String): EnvironmentInfoType = when (value) {
            "tail" -> Tail
            "bundle" -> Bundle
            else -> SdkUnknown(value)
        }
    }
}
