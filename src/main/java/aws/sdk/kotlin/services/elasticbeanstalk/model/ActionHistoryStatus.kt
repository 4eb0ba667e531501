/*
 * Maps action-history status strings to a closed set of singleton objects. Any other string is
 * kept in an SdkUnknown, so value returns the original text unchanged.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class ActionHistoryStatus {
    abstract val value: String

    object Completed : ActionHistoryStatus() {
        override val value: String = "Completed"
    }

    object Failed : ActionHistoryStatus() {
        override val value: String = "Failed"
    }

    object Unknown : ActionHistoryStatus() {
        override val value: String = "Unknown"
    }

    /**
     * Each call creates a fresh instance, and as a plain class it compares by identity.
     */
    class SdkUnknown(override val value: String) : ActionHistoryStatus()

    companion object {
        fun fromValue(value: String): ActionHistoryStatus = when (value) {
            "Completed" -> Completed
            "Failed" -> Failed
            "Unknown" -> Unknown
            else -> SdkUnknown(value)
        }
    }
}
