/*
 * Holds four nullable Int values named for the status code classes 2xx to 5xx. Each one is
 * independent, and null when it is not set, so a missing class is not the same as a count of zero.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class StatusCodes private constructor(builder: Builder) {
    val status2Xx: Int? = builder.status2Xx
    val status3Xx: Int? = builder.status3Xx
    val status4Xx: Int? = builder.status4Xx
    val status5Xx: Int? = builder.status5Xx

    @SdkDsl
    class Builder {
        var status2Xx: Int? = null
        var status3Xx: Int? = null
        var status4Xx: Int? = null
        var status5Xx: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): StatusCodes = StatusCodes(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
