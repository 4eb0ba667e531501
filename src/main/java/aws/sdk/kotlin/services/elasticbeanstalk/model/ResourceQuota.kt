/*
 * Holds one quota as a nullable Int maximum. A null maximum means the value was not set, which is
 * not the same as a maximum of zero.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class ResourceQuota private constructor(builder: Builder) {
    val maximum: Int? = builder.maximum

    @SdkDsl
    class Builder {
        var maximum: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ResourceQuota = ResourceQuota(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
