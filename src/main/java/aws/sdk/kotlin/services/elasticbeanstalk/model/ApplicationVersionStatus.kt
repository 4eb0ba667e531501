/*
 * Models the five known application version states as singleton objects. Each object's value
 * matches the string fromValue accepts, and SdkUnknown takes anything else.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class ApplicationVersionStatus {
    abstract val value: String

    object Processed : ApplicationVersionStatus() {
        override val value: String = "Processed"
    }

    object Unprocessed : ApplicationVersionStatus() {
        override val value: String = "Unprocessed"
    }

    object Failed : ApplicationVersionStatus() {
        override val value: String = "Failed"
    }

    object Processing : ApplicationVersionStatus() {
        override val value: String = "Processing"
    }

    object Building : ApplicationVersionStatus() {
        override val value: String = "Building"
    }

    class SdkUnknown(override val value: String) : ApplicationVersionStatus()

    companion object {
        /**
         * Known strings always return the same object, so == and when branches work on them. An
         * unknown string such as "Queued" gives a new SdkUnknown on each call, and two of those
         * are never equal.
         */
        fun fromValue(value: String): ApplicationVersionStatus = when (value) {
            "Processed" -> Processed
            "Unprocessed" -> Unprocessed
            "Failed" -> Failed
            "Processing" -> Processing
            "Building" -> Building
            else -> SdkUnknown(value)
        }
    }
}
