/*
 * Eleven named attribute singletons, each holding its exact string, plus SdkUnknown for any other
 * text. fromValue and value convert between strings and cases in both directions.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class InstancesHealthAttribute {
    abstract val value: String

    object HealthStatus : InstancesHealthAttribute() {
        override val value: String = "HealthStatus"
    }

    object Color : InstancesHealthAttribute() {
        override val value: String = "Color"
    }

    object Causes : InstancesHealthAttribute() {
        override val value: String = "Causes"
    }

    object ApplicationMetrics : InstancesHealthAttribute() {
        override val value: String = "ApplicationMetrics"
    }

    object RefreshedAt : InstancesHealthAttribute() {
        override val value: String = "RefreshedAt"
    }

    object LaunchedAt : InstancesHealthAttribute() {
        override val value: String = "LaunchedAt"
    }

    /**
     * Inside InstancesHealthAttribute, the bare name System resolves to this object and shadows
     * java.lang.System, so code in this class that needs the JVM one must qualify it.
     */
    object System : InstancesHealthAttribute() {
        override val value: String = "System"
    }

    /**
     * Within this sealed class, Deployment means this object, not the Deployment model class in
     * the same package; the nested name wins.
     */
    object Deployment : InstancesHealthAttribute() {
        override val value: String = "Deployment"
    }

    object AvailabilityZone : InstancesHealthAttribute() {
        override val value: String = "AvailabilityZone"
    }

    object InstanceType : InstancesHealthAttribute() {
        override val value: String = "InstanceType"
    }

    /**
     * Just one more case: fromValue("All") returns this object, and nothing in this type expands
     * it into the other attributes.
     */
    object All : InstancesHealthAttribute() {
        override val value: String = "All"
    }

    class SdkUnknown(override val value: String) : InstancesHealthAttribute()

    companion object {
        /**
         * Case-sensitive: "color" gives SdkUnknown("color"), not Color.
         */
        fun fromValue(value: String): InstancesHealthAttribute = when (value) {
            "HealthStatus" -> HealthStatus
            "Color" -> Color
            "Causes" -> Causes
            "ApplicationMetrics" -> ApplicationMetrics
            "RefreshedAt" -> RefreshedAt
            "LaunchedAt" -> LaunchedAt
            "System" -> System
            "Deployment" -> Deployment
            "AvailabilityZone" -> AvailabilityZone
            "InstanceType" -> InstanceType
            "All" -> All
            else -> SdkUnknown(value)
        }
    }
}
