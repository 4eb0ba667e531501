/*
 * Record of one piece of environment information: an instance id, an EnvironmentInfoType, a
 * message and an Instant, each nullable and copied from the Builder by build().
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class EnvironmentInfoDescription private constructor(builder: Builder) {
    val ec2InstanceId: String? = builder.ec2InstanceId
    /**
     * Any EnvironmentInfoType case can be stored here, including SdkUnknown.
     */
    val infoType: EnvironmentInfoType? = builder.infoType
    val message: String? = builder.message
    val sampleTimestamp: Instant? = builder.sampleTimestamp

    @SdkDsl
    class Builder {
        var ec2InstanceId: String? = null
        var infoType: EnvironmentInfoType? = null
        var message: String? = null
        var sampleTimestamp: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): EnvironmentInfoDescription = EnvironmentInfoDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
