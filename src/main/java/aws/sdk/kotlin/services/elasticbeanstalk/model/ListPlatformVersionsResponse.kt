/*
 * Result holding a nullable list of PlatformSummary items and a nextToken string, both copied from
 * the internal Builder when build() runs.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListPlatformVersionsResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    /**
     * Keeps the builder's list object itself, and an empty list stays distinct from null.
     */
    val platformSummaryList: List<PlatformSummary>? = builder.platformSummaryList

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var platformSummaryList: List<PlatformSummary>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ListPlatformVersionsResponse = ListPlatformVersionsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
