/*
 * Six severity levels whose Kotlin names are mixed-case but whose value strings are all upper
 * case. fromValue maps those exact strings back to the objects and wraps anything else in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class EventSeverity {
    abstract val value: String

    object Trace : EventSeverity() {
        override val value: String = "TRACE"
    }

    object Debug : EventSeverity() {
        override val value: String = "DEBUG"
    }

    object Info : EventSeverity() {
        override val value: String = "INFO"
    }

    object Warn : EventSeverity() {
        override val value: String = "WARN"
    }

    object Error : EventSeverity() {
        override val value: String = "ERROR"
    }

    object Fatal : EventSeverity() {
        override val value: String = "FATAL"
    }

    class SdkUnknown(override val value: String) : EventSeverity()

    companion object {
        /**
         * For example, "WARN" gives Warn and Warn.value is "WARN", while "Warn" gives
         * SdkUnknown("Warn").
         */
        fun fromValue(value: String): EventSeverity = when (value) {
            "TRACE" -> Trace
            "DEBUG" -> Debug
            "INFO" -> Info
            "WARN" -> Warn
            "ERROR" -> Error
            "FATAL" -> Fatal
            else -> SdkUnknown(value)
        }
    }
}
