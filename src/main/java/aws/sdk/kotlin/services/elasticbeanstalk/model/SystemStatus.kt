/*
 * Holds a nullable CpuUtilization and a nullable list of Double load averages. Both are read once
 * from the internal Builder, and no check is made on the size or order of the list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class SystemStatus private constructor(builder: Builder) {
    val cpuUtilization: CpuUtilization? = builder.cpuUtilization
    val loadAverage: List<Double>? = builder.loadAverage

    @SdkDsl
    class Builder {
        var cpuUtilization: CpuUtilization? = null
        var loadAverage: List<Double>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): SystemStatus = SystemStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
