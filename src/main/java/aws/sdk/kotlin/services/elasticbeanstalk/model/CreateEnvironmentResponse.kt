package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * These hold the companion objects of EnvironmentResourcesDescription and EnvironmentTier. The
 * nested-builder functions in Builder call invoke on them to build those values from a DSL block.
 */
private val awsSdkKotlinServicesElasticbeanstalkModelEnvironmentResourcesDescriptionDslBuilderRef = EnvironmentResourcesDescription
private val awsSdkKotlinServicesElasticbeanstalkModelEnvironmentTierDslBuilderRef = EnvironmentTier

/**
 * Describes the properties of an environment.
 */
class CreateEnvironmentResponse private constructor(builder: Builder) {
    /**
     *  Returns `true` if the specified environment has an operation in progress, such as an application version deployment or environment configuration update, and `false` otherwise.
     */
    val abortableOperationInProgress: Boolean? = builder.abortableOperationInProgress

    /**
     *  The name of the application associated with this environment.
     */
    val applicationName: String? = builder.applicationName

    /**
     *  The URL to the CNAME for this environment.
     */
    val cname: String? = builder.cname

    /**
     *  The creation date for this environment.
     */
    val dateCreated: Instant? = builder.dateCreated

    /**
     *  The last modified date for this environment.
     */
    val dateUpdated: Instant? = builder.dateUpdated

    /**
     *  Describes this environment.
     */
    val description: String? = builder.description

    /**
     *  For load-balanced, autoscaling environments, the `URL` to the `LoadBalancer`. For single-instance environments, the IP address of the instance.
     */
    val endpointUrl: String? = builder.endpointUrl

    /**
     *  The environment's Amazon Resource Name (ARN), which can be used in other API requests that require an ARN.
     */
    val environmentArn: String? = builder.environmentArn

    /**
     *  The ID of this environment.
     */
    val environmentId: String? = builder.environmentId

    /**
     *  A list of links to other environments in the same group.
     */
    val environmentLinks: List<EnvironmentLink>? = builder.environmentLinks

    /**
     *  The name of this environment.
     */
    val environmentName: String? = builder.environmentName

    /**
     *  Describes the health status of the environment. AWS Elastic Beanstalk indicates the failure levels for a running environment:
     * - Red: Indicates the environment is not working.
     * - Yellow: Indicates that something is wrong. Elastic Beanstalk might not be available with the instance or instances. Indicates the degradation of the environment.
     * - Green: Indicates the environment is healthy and fully functional.
     * - Grey: Default health for a new environment. The environment is not fully launched and health checks have not started or health checks are suspended during an `UpdateEnvironment` or `RestartEnvironment` request.
     * Default: Grey
     */
    val health: EnvironmentHealth? = builder.health

    /**
     * Returns the health status of the application running in your environment.
     */
    val healthStatus: EnvironmentHealthStatus? = builder.healthStatus

    /**
     * The Amazon Resource Name (ARN) of the environment's operations role.
     */
    val operationsRole: String? = builder.operationsRole

    /**
     *  The ARN of the platform.
     */
    val platformArn: String? = builder.platformArn

    /**
     *  The description of the AWS resources used by this environment.
     */
    val resources: EnvironmentResourcesDescription? = builder.resources

    /**
     * The name of the `SolutionStack` deployed with this environment.
     */
    val solutionStackName: String? = builder.solutionStackName

    /**
     *  The current operational status of the environment:
     * - `Launching`: Environment is in the process of initial deployment.
     * - `Updating`: Environment is in the process of updating its configuration settings or application version.
     * - `Ready`: Environment is available to have an action performed on it, such as update or terminate.
     * - `Terminating`: Environment is in the shut-down process.
     * - `Terminated`: Environment is not running.
     */
    val status: EnvironmentStatus? = builder.status

    /**
     * The name of the configuration template used to originally launch this environment.
     */
    val templateName: String? = builder.templateName

    /**
     *  Describes the current tier of this environment.
     */
    val tier: EnvironmentTier? = builder.tier

    /**
     *  The application version deployed in this environment.
     */
    val versionLabel: String? = builder.versionLabel

    /**
     * The primary constructor is private, so this block form and copy are the only ways to create
     * an instance. Both go through Builder.
     */
    companion object {
        /**
         * An empty block yields a response with every field null, because no field is required.
         */
        operator fun invoke(block: Builder.() -> Unit): CreateEnvironmentResponse = Builder().apply(block).build()
    }

    /**
     * Every field is printed, and null ones show as "null". The last field has no trailing comma
     * before the closing parenthesis.
     */
    override fun toString(): String = buildString {
        append("CreateEnvironmentResponse(")
        append("abortableOperationInProgress=$abortableOperationInProgress,")
        append("applicationName=$applicationName,")
        append("cname=$cname,")
        append("dateCreated=$dateCreated,")
        append("dateUpdated=$dateUpdated,")
        append("description=$description,")
        append("endpointUrl=$endpointUrl,")
        append("environmentArn=$environmentArn,")
        append("environmentId=$environmentId,")
        append("environmentLinks=$environmentLinks,")
        append("environmentName=$environmentName,")
        append("health=$health,")
        append("healthStatus=$healthStatus,")
        append("operationsRole=$operationsRole,")
        append("platformArn=$platformArn,")
        append("resources=$resources,")
        append("solutionStackName=$solutionStackName,")
        append("status=$status,")
        append("templateName=$templateName,")
        append("tier=$tier,")
        append("versionLabel=$versionLabel")
        append(")")
    }

    /**
     * This is the usual 31-multiplier fold over the same fields, in declaration order, that equals
     * compares. A null field contributes 0. For example, with only cname set, the result is
     * cname.hashCode() times 31 to the power 18, with overflow wrapping silently.
     */
    override fun hashCode(): Int {
        var result = abortableOperationInProgress?.hashCode() ?: 0
        result = 31 * result + (applicationName?.hashCode() ?: 0)
        result = 31 * result + (cname?.hashCode() ?: 0)
        result = 31 * result + (dateCreated?.hashCode() ?: 0)
        result = 31 * result + (dateUpdated?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (endpointUrl?.hashCode() ?: 0)
        result = 31 * result + (environmentArn?.hashCode() ?: 0)
        result = 31 * result + (environmentId?.hashCode() ?: 0)
        result = 31 * result + (environmentLinks?.hashCode() ?: 0)
        result = 31 * result + (environmentName?.hashCode() ?: 0)
        result = 31 * result + (health?.hashCode() ?: 0)
        result = 31 * result + (healthStatus?.hashCode() ?: 0)
        result = 31 * result + (operationsRole?.hashCode() ?: 0)
        result = 31 * result + (platformArn?.hashCode() ?: 0)
        result = 31 * result + (resources?.hashCode() ?: 0)
        result = 31 * result + (solutionStackName?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (tier?.hashCode() ?: 0)
        result = 31 * result + (versionLabel?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality is by exact runtime class plus every field. Two responses with all fields null are
     * equal. Any field added to the class must be compared here and hashed in hashCode, or equal
     * objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes rather than using an is-check means only another
        // CreateEnvironmentResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as CreateEnvironmentResponse

        if (abortableOperationInProgress != other.abortableOperationInProgress) return false
        if (applicationName != other.applicationName) return false
        if (cname != other.cname) return false
        if (dateCreated != other.dateCreated) return false
        if (dateUpdated != other.dateUpdated) return false
        if (description != other.description) return false
        if (endpointUrl != other.endpointUrl) return false
        if (environmentArn != other.environmentArn) return false
        if (environmentId != other.environmentId) return false
        if (environmentLinks != other.environmentLinks) return false
        if (environmentName != other.environmentName) return false
        if (health != other.health) return false
        if (healthStatus != other.healthStatus) return false
        if (operationsRole != other.operationsRole) return false
        if (platformArn != other.platformArn) return false
        if (resources != other.resources) return false
        if (solutionStackName != other.solutionStackName) return false
        if (status != other.status) return false
        if (templateName != other.templateName) return false
        if (tier != other.tier) return false
        if (versionLabel != other.versionLabel) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): CreateEnvironmentResponse = Builder(this).apply(block).build()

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

        // A builder made this way starts with every field null.
        @PublishedApi internal constructor()
        // The order of these assignments does not matter. Every field must be listed here, or copy
        // would silently drop it.
        @PublishedApi internal constructor(x: CreateEnvironmentResponse) : this() {
            this.abortableOperationInProgress = x.abortableOperationInProgress
            this.applicationName = x.applicationName
            this.cname = x.cname
            this.dateCreated = x.dateCreated
            this.dateUpdated = x.dateUpdated
            this.description = x.description
            this.endpointUrl = x.endpointUrl
            this.environmentArn = x.environmentArn
            this.environmentId = x.environmentId
            // The list reference is assigned as is, so the builder and the response share one
            // list.
            this.environmentLinks = x.environmentLinks
            this.environmentName = x.environmentName
            this.health = x.health
            this.healthStatus = x.healthStatus
            this.operationsRole = x.operationsRole
            this.platformArn = x.platformArn
            this.resources = x.resources
            this.solutionStackName = x.solutionStackName
            this.status = x.status
            this.templateName = x.templateName
            this.tier = x.tier
            this.versionLabel = x.versionLabel
        }

        // Each field is read once here. Later changes to the builder do not alter the built
        // response, apart from shared mutable references such as the list.
        @PublishedApi internal fun build(): CreateEnvironmentResponse = CreateEnvironmentResponse(this)

        // This replaces any resources already set with a fresh value built only from the block. It
        // does not merge with the earlier value.
        fun resources(block: EnvironmentResourcesDescription.Builder.() -> Unit) { this.resources = awsSdkKotlinServicesElasticbeanstalkModelEnvironmentResourcesDescriptionDslBuilderRef.invoke(block) }

        // Like resources(), this overwrites tier with a value built only from the block.
        fun tier(block: EnvironmentTier.Builder.() -> Unit) { this.tier = awsSdkKotlinServicesElasticbeanstalkModelEnvironmentTierDslBuilderRef.invoke(block) }

        // No member is required, so nothing needs defaulting and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
