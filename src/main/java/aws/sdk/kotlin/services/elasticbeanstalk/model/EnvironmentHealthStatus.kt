/*
 * Maps health-status strings to nine singleton objects and keeps any other string in SdkUnknown.
 * Each case's value is the exact text it was parsed from, so fromValue(x).value equals x for every
 * input x.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class EnvironmentHealthStatus {
    abstract val value: String

    object NoData : EnvironmentHealthStatus() {
        override val value: String = "NoData"
    }

    /**
     * The string "Unknown" maps to this object, not to SdkUnknown.
     */
    object Unknown : EnvironmentHealthStatus() {
        override val value: String = "Unknown"
    }

    object Pending : EnvironmentHealthStatus() {
        override val value: String = "Pending"
    }

    object Ok : EnvironmentHealthStatus() {
        override val value: String = "Ok"
    }

    object Info : EnvironmentHealthStatus() {
        override val value: String = "Info"
    }

    object Warning : EnvironmentHealthStatus() {
        override val value: String = "Warning"
    }

    object Degraded : EnvironmentHealthStatus() {
        override val value: String = "Degraded"
    }

    object Severe : EnvironmentHealthStatus() {
        override val value: String = "Severe"
    }

    object Suspended : EnvironmentHealthStatus() {
        override val value: String = "Suspended"
    }

    /**
     * A plain class, not a data class or object, so two SdkUnknown("X") results are different
     * instances and are not equal under ==.
     */
    class SdkUnknown(override val value: String) : EnvironmentHealthStatus()

    companion object {
        /**
         * No trimming or case folding: " Ok" and "OK" both fall through to SdkUnknown.
         */
        fun fromValue(value: String): EnvironmentHealthStatus = when (value) {
            "NoData" -> NoData
            "Unknown" -> Unknown
            "Pending" -> Pending
            "Ok" -> Ok
            "Info" -> Info
            "Warning" -> Warning
            "Degraded" -> Degraded
            "Severe" -> Severe
            "Suspended" -> Suspended
            else -> SdkUnknown(value)
        }
    }
}
