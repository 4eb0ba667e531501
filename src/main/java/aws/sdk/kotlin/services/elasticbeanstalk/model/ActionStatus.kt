/*
 * Converts action status strings into one of four singleton cases through fromValue, and back
 * through value; the match is exact and case-sensitive.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class ActionStatus {
    abstract val value: String

    object Scheduled : ActionStatus() {
        override val value: String = "Scheduled"
    }

    object Pending : ActionStatus() {
        override val value: String = "Pending"
    }

    object Running : ActionStatus() {
        override val value: String = "Running"
    }

    object Unknown : ActionStatus() {
        override val value: String = "Unknown"
    }

    class SdkUnknown(override val value: String) : ActionStatus()

    companion object {
        /**
         * Any other text, such as "running" in lower case, yields a new SdkUnknown holding it
         * unchanged.
         */
        fun fromValue(value: String): ActionStatus = when (value) {
            "Scheduled" -> Scheduled
            "Pending" -> Pending
            "Running" -> Running
            "Unknown" -> Unknown
            else -> SdkUnknown(value)
        }
    }
}
