/*
 * Request to create a configuration template. It names the application and the template and
 * carries fields for an environment id, a platform ARN, a solution stack name and a source
 * configuration, plus option settings and tags.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateConfigurationTemplateRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val description: String? = builder.description
    val environmentId: String? = builder.environmentId
    /**
     * Option settings are kept in the caller's list and order; duplicates are neither merged nor
     * checked here.
     */
    val optionSettings: List<ConfigurationOptionSetting>? = builder.optionSettings
    val platformArn: String? = builder.platformArn
    val solutionStackName: String? = builder.solutionStackName
    val sourceConfiguration: SourceConfiguration? = builder.sourceConfiguration
    val tags: List<Tag>? = builder.tags
    val templateName: String? = builder.templateName

    companion object {
        /**
         * Each call to invoke starts from a fresh Builder, so requests built this way share no
         * mutable state through the builder.
         */
        operator fun invoke(block: Builder.() -> Unit): CreateConfigurationTemplateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var applicationName: String? = null
        var description: String? = null
        var environmentId: String? = null
        var optionSettings: List<ConfigurationOptionSetting>? = null
        var platformArn: String? = null
        var solutionStackName: String? = null
        var sourceConfiguration: SourceConfiguration? = null
        var tags: List<Tag>? = null
        var templateName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CreateConfigurationTemplateRequest = CreateConfigurationTemplateRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
