/*
 * Describes an environment as it stands in the terminate response. It holds names, ids, ARNs,
 * dates, links, health, resources, status, tier and version, and every field is nullable. The
 * private constructor reads each field once from the internal Builder, and there is no companion
 * invoke. Nested values such as resources, tier and environmentLinks are separate model objects,
 * so a reader null-checks each level.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class TerminateEnvironmentResponse private constructor(builder: Builder) {
    /**
     * A nullable Boolean with three states: true, false, or null when not set. A reader must not
     * treat null as false without meaning to.
     */
    val abortableOperationInProgress: Boolean? = builder.abortableOperationInProgress
    val applicationName: String? = builder.applicationName
    val cname: String? = builder.cname
    /**
     * Both dates are Instant values rather than text. Either one can be null on its own.
     */
    val dateCreated: Instant? = builder.dateCreated
    val dateUpdated: Instant? = builder.dateUpdated
    val description: String? = builder.description
    val endpointUrl: String? = builder.endpointUrl
    val environmentArn: String? = builder.environmentArn
    val environmentId: String? = builder.environmentId
    /**
     * A null list means the field was absent, which is different from an empty list of links.
     */
    val environmentLinks: List<EnvironmentLink>? = builder.environmentLinks
    val environmentName: String? = builder.environmentName
    /**
     * health and healthStatus are separate typed fields, and either can be set without the other.
     */
    val health: EnvironmentHealth? = builder.health
    val healthStatus: EnvironmentHealthStatus? = builder.healthStatus
    val operationsRole: String? = builder.operationsRole
    val platformArn: String? = builder.platformArn
    val resources: EnvironmentResourcesDescription? = builder.resources
    val solutionStackName: String? = builder.solutionStackName
    val status: EnvironmentStatus? = builder.status
    val templateName: String? = builder.templateName
    val tier: EnvironmentTier? = builder.tier
    val versionLabel: String? = builder.versionLabel

    @SdkDsl
    class Builder {
        var abortableOperationInProgress: Boolean? = null
        var applicationName: String? = null
        var cname: String? = null
        var dateCreated: Instant? = null
        var dateUpdated: Instant? = null
        var description: String? = null
        var endpointUrl: String? = null
        var environmentArn: String? = null
        var environmentId: String? = null
        var environmentLinks: List<EnvironmentLink>? = null
        var environmentName: String? = null
        var health: EnvironmentHealth? = null
        var healthStatus: EnvironmentHealthStatus? = null
        var operationsRole: String? = null
        var platformArn: String? = null
        var resources: EnvironmentResourcesDescription? = null
        var solutionStackName: String? = null
        var status: EnvironmentStatus? = null
        var templateName: String? = null
        var tier: EnvironmentTier? = null
        var versionLabel: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): TerminateEnvironmentResponse = TerminateEnvironmentResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
