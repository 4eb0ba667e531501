/*
 * Holds an application's descriptive data as a read-only snapshot, with each property read once
 * from a Builder at construction. Every field is nullable and unchecked, so absent data reads as
 * null.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * There is no companion invoke, and the builder's constructor and build are internal, so instances
 * can only be built from inside this module.
 */
class ApplicationDescription private constructor(builder: Builder) {
    val applicationArn: String? = builder.applicationArn
    val applicationName: String? = builder.applicationName
    val configurationTemplates: List<String>? = builder.configurationTemplates
    val dateCreated: Instant? = builder.dateCreated
    val dateUpdated: Instant? = builder.dateUpdated
    val description: String? = builder.description
    val resourceLifecycleConfig: ApplicationResourceLifecycleConfig? = builder.resourceLifecycleConfig
    val versions: List<String>? = builder.versions

    @SdkDsl
    class Builder {
        var applicationArn: String? = null
        var applicationName: String? = null
        var configurationTemplates: List<String>? = null
        var dateCreated: Instant? = null
        var dateUpdated: Instant? = null
        var description: String? = null
        var resourceLifecycleConfig: ApplicationResourceLifecycleConfig? = null
        var versions: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ApplicationDescription = ApplicationDescription(this)

        /**
         * Does nothing here and returns the same builder, since no field of this class is checked
         * at build.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
