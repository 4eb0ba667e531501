/*
 * Request to create an application version. It holds an application name and version label, a
 * description, tags, two Boolean flags, and fields for an S3 source bundle, source build
 * information and a build configuration.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateApplicationVersionRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    /**
     * autoCreateApplication and process are Boolean?, so an unset flag stays distinct from false.
     */
    val autoCreateApplication: Boolean? = builder.autoCreateApplication
    /**
     * A BuildConfiguration can only exist with codeBuildServiceRole and image set, since its
     * constructor rejects nulls, so a non-null value here always carries both.
     */
    val buildConfiguration: BuildConfiguration? = builder.buildConfiguration
    val description: String? = builder.description
    val process: Boolean? = builder.process
    val sourceBuildInformation: SourceBuildInformation? = builder.sourceBuildInformation
    val sourceBundle: S3Location? = builder.sourceBundle
    val tags: List<Tag>? = builder.tags
    val versionLabel: String? = builder.versionLabel

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateApplicationVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var applicationName: String? = null
        var autoCreateApplication: Boolean? = null
        var buildConfiguration: BuildConfiguration? = null
        var description: String? = null
        var process: Boolean? = null
        var sourceBuildInformation: SourceBuildInformation? = null
        var sourceBundle: S3Location? = null
        var tags: List<Tag>? = null
        var versionLabel: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CreateApplicationVersionRequest = CreateApplicationVersionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
