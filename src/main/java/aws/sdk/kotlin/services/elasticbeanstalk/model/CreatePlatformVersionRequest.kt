/*
 * Request to create a platform version: a platform name and version, an S3 location for the
 * definition bundle, an environment name, option settings and tags, all optional.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreatePlatformVersionRequest private constructor(builder: Builder) {
    val environmentName: String? = builder.environmentName
    val optionSettings: List<ConfigurationOptionSetting>? = builder.optionSettings
    val platformDefinitionBundle: S3Location? = builder.platformDefinitionBundle
    val platformName: String? = builder.platformName
    val platformVersion: String? = builder.platformVersion
    val tags: List<Tag>? = builder.tags

    companion object {
        /**
         * Nothing checks platformVersion's format or that platformName is set, so build succeeds
         * with every field null.
         */
        operator fun invoke(block: Builder.() -> Unit): CreatePlatformVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var environmentName: String? = null
        var optionSettings: List<ConfigurationOptionSetting>? = null
        var platformDefinitionBundle: S3Location? = null
        var platformName: String? = null
        var platformVersion: String? = null
        var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CreatePlatformVersionRequest = CreatePlatformVersionRequest(this)

        /**
         * Has nothing to fill in and returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
