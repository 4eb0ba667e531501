/*
 * Request with optional filters, a record limit and a nextToken, built from a Builder lambda via
 * the companion invoke. build() runs without correctErrors, so unset fields stay null.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListPlatformVersionsRequest private constructor(builder: Builder) {
    val filters: List<PlatformFilter>? = builder.filters
    /**
     * Passed through as given; the builder accepts zero or negative values.
     */
    val maxRecords: Int? = builder.maxRecords
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListPlatformVersionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var filters: List<PlatformFilter>? = null
        var maxRecords: Int? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ListPlatformVersionsRequest = ListPlatformVersionsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
