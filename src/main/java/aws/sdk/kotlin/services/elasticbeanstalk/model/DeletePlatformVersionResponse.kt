/*
 * Result carrying an optional PlatformSummary. It has no companion invoke, so it is created only
 * through the internal Builder and build().
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeletePlatformVersionResponse private constructor(builder: Builder) {
    val platformSummary: PlatformSummary? = builder.platformSummary

    @SdkDsl
    class Builder {
        var platformSummary: PlatformSummary? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): DeletePlatformVersionResponse = DeletePlatformVersionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
