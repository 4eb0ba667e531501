/*
 * Carries request metrics: a duration, a request count, and nested latency and status-code
 * objects, all optional.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Later changes to a builder do not affect an instance already built, because each val is read
 * once in the constructor.
 */
class ApplicationMetrics private constructor(builder: Builder) {
    val duration: Int? = builder.duration
    val latency: Latency? = builder.latency
    val requestCount: Int? = builder.requestCount
    val statusCodes: StatusCodes? = builder.statusCodes

    @SdkDsl
    class Builder {
        var duration: Int? = null
        var latency: Latency? = null
        var requestCount: Int? = null
        var statusCodes: StatusCodes? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ApplicationMetrics = ApplicationMetrics(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
