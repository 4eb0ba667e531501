/*
 * Holds build source information in three non-null fields: a location string, a typed repository
 * and a typed source type. The private constructor checks each field with requireNotNull in
 * declaration order, so build throws IllegalArgumentException at the first field that is missing.
 * Calling correctErrors before build fills every missing field with a placeholder, so that call
 * order lets build always succeed.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class SourceBuildInformation private constructor(builder: Builder) {
    /**
     * Checked first. A builder that lacks every field fails here with the message about
     * sourceLocation, and the other two fields are never reached.
     */
    val sourceLocation: String = requireNotNull(builder.sourceLocation) { "A non-null value must be provided for sourceLocation" }
    val sourceRepository: SourceRepository = requireNotNull(builder.sourceRepository) { "A non-null value must be provided for sourceRepository" }
    val sourceType: SourceType = requireNotNull(builder.sourceType) { "A non-null value must be provided for sourceType" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SourceBuildInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var sourceLocation: String? = null
        var sourceRepository: SourceRepository? = null
        var sourceType: SourceType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): SourceBuildInformation = SourceBuildInformation(this)

        /**
         * Example: with only sourceType = Zip set, this sets sourceLocation to "" and
         * sourceRepository to SdkUnknown("no value provided"), and build then succeeds. If build
         * is called without this step, it throws on sourceLocation.
         */
        internal fun correctErrors(): Builder = apply {
            if (sourceLocation == null) sourceLocation = ""
            if (sourceRepository == null) sourceRepository = SourceRepository.SdkUnknown("no value provided")
            if (sourceType == null) sourceType = SourceType.SdkUnknown("no value provided")
        }
    }
}
