/*
 * Holds the result of retrieving environment info as a single nullable list of
 * EnvironmentInfoDescription values. A null list means the field was not set, which is different
 * from an empty list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class RetrieveEnvironmentInfoResponse private constructor(builder: Builder) {
    val environmentInfo: List<EnvironmentInfoDescription>? = builder.environmentInfo

    @SdkDsl
    class Builder {
        var environmentInfo: List<EnvironmentInfoDescription>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): RetrieveEnvironmentInfoResponse = RetrieveEnvironmentInfoResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
