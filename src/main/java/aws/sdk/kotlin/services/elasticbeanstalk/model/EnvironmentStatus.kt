/*
 * Represents the lifecycle states of an environment as eight singletons, each keyed by its exact
 * string, with SdkUnknown keeping any unlisted string unchanged. A when over this sealed type must
 * also handle SdkUnknown.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class EnvironmentStatus {
    abstract val value: String

    object Aborting : EnvironmentStatus() {
        override val value: String = "Aborting"
    }

    object Launching : EnvironmentStatus() {
        override val value: String = "Launching"
    }

    object Updating : EnvironmentStatus() {
        override val value: String = "Updating"
    }

    object LinkingFrom : EnvironmentStatus() {
        override val value: String = "LinkingFrom"
    }

    object LinkingTo : EnvironmentStatus() {
        override val value: String = "LinkingTo"
    }

    object Ready : EnvironmentStatus() {
        override val value: String = "Ready"
    }

    object Terminating : EnvironmentStatus() {
        override val value: String = "Terminating"
    }

    object Terminated : EnvironmentStatus() {
        override val value: String = "Terminated"
    }

    /**
     * Created fresh on each fromValue call for unrecognised input; as a plain class it compares by
     * identity.
     */
    class SdkUnknown(override val value: String) : EnvironmentStatus()

    companion object {
        /**
         * Case-sensitive: "ready" yields SdkUnknown("ready"), not Ready.
         */
        fun fromValue(value: String): EnvironmentStatus = when (value) {
            "Aborting" -> Aborting
            "Launching" -> Launching
            "Updating" -> Updating
            "LinkingFrom" -> LinkingFrom
            "LinkingTo" -> LinkingTo
            "Ready" -> Ready
            "Terminating" -> Terminating
            "Terminated" -> Terminated
            else -> SdkUnknown(value)
        }
    }
}
