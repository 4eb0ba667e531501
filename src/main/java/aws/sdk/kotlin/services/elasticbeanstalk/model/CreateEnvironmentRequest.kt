/*
 * Request to create an environment. It holds application and environment names, a tier, option
 * settings to add, options to remove, platform, stack and template fields, tags and other optional
 * values. The example main builds one through the companion invoke and hands it to the operation
 * serializer.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateEnvironmentRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val cnamePrefix: String? = builder.cnamePrefix
    val description: String? = builder.description
    val environmentName: String? = builder.environmentName
    val groupName: String? = builder.groupName
    val operationsRole: String? = builder.operationsRole
    /**
     * optionSettings and optionsToRemove are separate lists, and nothing here stops the same
     * option from appearing in both.
     */
    val optionSettings: List<ConfigurationOptionSetting>? = builder.optionSettings
    val optionsToRemove: List<OptionSpecification>? = builder.optionsToRemove
    val platformArn: String? = builder.platformArn
    val solutionStackName: String? = builder.solutionStackName
    val tags: List<Tag>? = builder.tags
    val templateName: String? = builder.templateName
    val tier: EnvironmentTier? = builder.tier
    val versionLabel: String? = builder.versionLabel

    companion object {
        /**
         * The block sets only the fields it names; in the example, cnamePrefix, description and
         * the other unnamed fields stay null.
         */
        operator fun invoke(block: Builder.() -> Unit): CreateEnvironmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var applicationName: String? = null
        var cnamePrefix: String? = null
        var description: String? = null
        var environmentName: String? = null
        var groupName: String? = null
        var operationsRole: String? = null
        var optionSettings: List<ConfigurationOptionSetting>? = null
        var optionsToRemove: List<OptionSpecification>? = null
        var platformArn: String? = null
        var solutionStackName: String? = null
        var tags: List<Tag>? = null
        var templateName: String? = null
        var tier: EnvironmentTier? = null
        var versionLabel: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CreateEnvironmentRequest = CreateEnvironmentRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
