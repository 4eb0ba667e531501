/*
 * Describes one application version: names, ARNs, timestamps, source locations and a processing
 * status. Construction goes through the companion invoke. It applies a DSL block to a new Builder
 * and passes that builder to the private constructor, which reads every property from it once.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ApplicationVersionDescription private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val applicationVersionArn: String? = builder.applicationVersionArn
    val buildArn: String? = builder.buildArn
    val dateCreated: Instant? = builder.dateCreated
    val dateUpdated: Instant? = builder.dateUpdated
    val description: String? = builder.description
    val sourceBuildInformation: SourceBuildInformation? = builder.sourceBuildInformation
    /**
     * sourceBundle and sourceBuildInformation keep the builder's references, so the nested objects
     * are shared rather than copied.
     */
    val sourceBundle: S3Location? = builder.sourceBundle
    val status: ApplicationVersionStatus? = builder.status
    val versionLabel: String? = builder.versionLabel

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ApplicationVersionDescription = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var applicationName: String? = null
        var applicationVersionArn: String? = null
        var buildArn: String? = null
        var dateCreated: Instant? = null
        var dateUpdated: Instant? = null
        var description: String? = null
        var sourceBuildInformation: SourceBuildInformation? = null
        var sourceBundle: S3Location? = null
        var status: ApplicationVersionStatus? = null
        var versionLabel: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ApplicationVersionDescription = ApplicationVersionDescription(this)

        /**
         * Leaves the builder unchanged and returns it, so calling it before build has no effect
         * for this type.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
