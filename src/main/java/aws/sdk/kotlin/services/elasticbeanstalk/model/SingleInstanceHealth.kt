/*
 * Holds the health of a single instance: its application metrics, availability zone, causes,
 * colour, deployment, health status, instance id and type, launch time and system status. Every
 * field is nullable and is read once from the internal Builder. Nested values such as system are
 * full model objects, so a reader has to null-check each level.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class SingleInstanceHealth private constructor(builder: Builder) {
    val applicationMetrics: ApplicationMetrics? = builder.applicationMetrics
    val availabilityZone: String? = builder.availabilityZone
    /**
     * A list of plain strings. A null list means the field was not set, which is different from an
     * empty list.
     */
    val causes: List<String>? = builder.causes
    val color: String? = builder.color
    val deployment: Deployment? = builder.deployment
    val healthStatus: String? = builder.healthStatus
    val instanceId: String? = builder.instanceId
    val instanceType: String? = builder.instanceType
    /**
     * An Instant, not a string, so the time is already parsed by the time it reaches this object.
     */
    val launchedAt: Instant? = builder.launchedAt
    /**
     * A SystemStatus, which itself holds a nullable cpuUtilization and a nullable loadAverage
     * list.
     */
    val system: SystemStatus? = builder.system

    @SdkDsl
    class Builder {
        var applicationMetrics: ApplicationMetrics? = null
        var availabilityZone: String? = null
        var causes: List<String>? = null
        var color: String? = null
        var deployment: Deployment? = null
        var healthStatus: String? = null
        var instanceId: String? = null
        var instanceType: String? = null
        var launchedAt: Instant? = null
        var system: SystemStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): SingleInstanceHealth = SingleInstanceHealth(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
