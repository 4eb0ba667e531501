/*
 * Describes a configuration template: application, template and environment names, creation and
 * update timestamps, a deployment status, option settings and platform fields, all nullable.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * There is no companion invoke, so outside this module instances come only from code that can
 * reach the internal builder.
 */
class CreateConfigurationTemplateResponse private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val dateCreated: Instant? = builder.dateCreated
    val dateUpdated: Instant? = builder.dateUpdated
    /**
     * ConfigurationDeploymentStatus matches known strings only in lower case. Any value other than
     * Deployed, Pending or Failed is therefore an SdkUnknown carrying the raw text.
     */
    val deploymentStatus: ConfigurationDeploymentStatus? = builder.deploymentStatus
    val description: String? = builder.description
    val environmentName: String? = builder.environmentName
    val optionSettings: List<ConfigurationOptionSetting>? = builder.optionSettings
    val platformArn: String? = builder.platformArn
    val solutionStackName: String? = builder.solutionStackName
    val templateName: String? = builder.templateName

    @SdkDsl
    class Builder {
        var applicationName: String? = null
        var dateCreated: Instant? = null
        var dateUpdated: Instant? = null
        var deploymentStatus: ConfigurationDeploymentStatus? = null
        var description: String? = null
        var environmentName: String? = null
        var optionSettings: List<ConfigurationOptionSetting>? = null
        var platformArn: String? = null
        var solutionStackName: String? = null
        var templateName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CreateConfigurationTemplateResponse = CreateConfigurationTemplateResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
