/*
 * Maps status strings onto a closed set of singleton objects. SdkUnknown carries any other string,
 * so a value outside the known set is kept rather than lost, and value always returns the original
 * text.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class PlatformStatus {
    abstract val value: String

    object Creating : PlatformStatus() {
        override val value: String = "Creating"
    }

    object Failed : PlatformStatus() {
        override val value: String = "Failed"
    }

    object Ready : PlatformStatus() {
        override val value: String = "Ready"
    }

    object Deleting : PlatformStatus() {
        override val value: String = "Deleting"
    }

    object Deleted : PlatformStatus() {
        override val value: String = "Deleted"
    }

    class SdkUnknown(override val value: String) : PlatformStatus()

    companion object {
        /**
         * Matches the exact, case-sensitive string. For example, "Ready" gives the Ready
         * singleton, while "ready" gives a new SdkUnknown("ready") whose value is still "ready".
         */
        fun fromValue(value: String): PlatformStatus = when (value) {
            "Creating" -> Creating
            "Failed" -> Failed
            "Ready" -> Ready
            "Deleting" -> Deleting
            "Deleted" -> Deleted
            else -> SdkUnknown(value)
        }
    }
}
