/*
 * Represents the deployment status of a configuration. Unlike the other enums shown, its strings
 * are lower case, and value returns them exactly as fromValue expects.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class ConfigurationDeploymentStatus {
    abstract val value: String

    object Deployed : ConfigurationDeploymentStatus() {
        override val value: String = "deployed"
    }

    object Pending : ConfigurationDeploymentStatus() {
        override val value: String = "pending"
    }

    object Failed : ConfigurationDeploymentStatus() {
        override val value: String = "failed"
    }

    class SdkUnknown(override val value: String) : ConfigurationDeploymentStatus()

    companion object {
        /**
         * An input of "Deployed" therefore lands in SdkUnknown, not in Deployed.
         */
        fun fromValue(value: String): ConfigurationDeploymentStatus = when (value) {
            "deployed" -> Deployed
            "pending" -> Pending
            "failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
