/*
 * Pairs a solution stack name with the list of permitted file types, both nullable. There is no
 * companion invoke, so instances come only from the internal Builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class SolutionStackDescription private constructor(builder: Builder) {
    val permittedFileTypes: List<String>? = builder.permittedFileTypes
    val solutionStackName: String? = builder.solutionStackName

    @SdkDsl
    class Builder {
        var permittedFileTypes: List<String>? = null
        var solutionStackName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): SolutionStackDescription = SolutionStackDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
