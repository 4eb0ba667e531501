/*
 * Represents action types as singletons for the two named kinds plus Unknown, with SdkUnknown
 * catching every other string.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class ActionType {
    abstract val value: String

    object InstanceRefresh : ActionType() {
        override val value: String = "InstanceRefresh"
    }

    object PlatformUpdate : ActionType() {
        override val value: String = "PlatformUpdate"
    }

    object Unknown : ActionType() {
        override val value: String = "Unknown"
    }

    class SdkUnknown(override val value: String) : ActionType()

    companion object {
        /**
         * For example "InstanceRefresh" returns the shared object, while "PlatformUpdates" wraps
         * that text in SdkUnknown.
         */
        fun fromValue(value: String): ActionType = when (value) {
            "InstanceRefresh" -> InstanceRefresh
            "PlatformUpdate" -> PlatformUpdate
            "Unknown" -> Unknown
            else -> SdkUnknown(value)
        }
    }
}
