/*
 * Build settings in which codeBuildServiceRole and image are required. The constructor rejects a
 * null for either with IllegalArgumentException, while the other three fields stay optional.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class BuildConfiguration private constructor(builder: Builder) {
    val artifactName: String? = builder.artifactName
    val codeBuildServiceRole: String = requireNotNull(builder.codeBuildServiceRole) { "A non-null value must be provided for codeBuildServiceRole" }
    val computeType: ComputeType? = builder.computeType
    val image: String = requireNotNull(builder.image) { "A non-null value must be provided for image" }
    val timeoutInMinutes: Int? = builder.timeoutInMinutes

    companion object {
        operator fun invoke(block: Builder.() -> Unit): BuildConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var artifactName: String? = null
        var codeBuildServiceRole: String? = null
        var computeType: ComputeType? = null
        var image: String? = null
        var timeoutInMinutes: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): BuildConfiguration = BuildConfiguration(this)

        /**
         * Replaces a missing required field with an empty string so that a following build passes
         * the requireNotNull checks. Call it before build, since build on a builder with either
         * field unset throws.
         */
        internal fun correctErrors(): Builder = apply {
            if (codeBuildServiceRole == null) codeBuildServiceRole = ""
            if (image == null) image = ""
        }
    }
}
