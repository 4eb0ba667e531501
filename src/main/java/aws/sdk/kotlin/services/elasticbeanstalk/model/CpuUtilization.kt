/*
 * Holds CPU time shares as eight optional Double fields, one per category such as user, system,
 * idle and ioWait.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The fields are independent: nothing checks that they are non-negative or that they add up to any
 * total, and each may be null on its own. Only code in this module can build an instance.
 */
class CpuUtilization private constructor(builder: Builder) {
    val idle: Double? = builder.idle
    val ioWait: Double? = builder.ioWait
    val irq: Double? = builder.irq
    val nice: Double? = builder.nice
    val privileged: Double? = builder.privileged
    val softIrq: Double? = builder.softIrq
    val system: Double? = builder.system
    val user: Double? = builder.user

    @SdkDsl
    class Builder {
        var idle: Double? = null
        var ioWait: Double? = null
        var irq: Double? = null
        var nice: Double? = null
        var privileged: Double? = null
        var softIrq: Double? = null
        var system: Double? = null
        var user: Double? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CpuUtilization = CpuUtilization(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
