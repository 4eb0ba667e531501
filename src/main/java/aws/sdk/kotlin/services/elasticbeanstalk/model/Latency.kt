/*
 * Holds eight nullable Double values named p10 through p999, each copied from the Builder by
 * build(). Nothing checks the order between them, so p50 may exceed p90 here.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class Latency private constructor(builder: Builder) {
    /**
     * Double?, so a missing value is null, which is distinct from both 0.0 and NaN.
     */
    val p10: Double? = builder.p10
    val p50: Double? = builder.p50
    val p75: Double? = builder.p75
    val p85: Double? = builder.p85
    val p90: Double? = builder.p90
    val p95: Double? = builder.p95
    val p99: Double? = builder.p99
    val p999: Double? = builder.p999

    @SdkDsl
    class Builder {
        var p10: Double? = null
        var p50: Double? = null
        var p75: Double? = null
        var p85: Double? = null
        var p90: Double? = null
        var p95: Double? = null
        var p99: Double? = null
        var p999: Double? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): Latency = Latency(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
