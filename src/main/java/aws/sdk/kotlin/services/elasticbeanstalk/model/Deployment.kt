/*
 * Snapshot of a deployment record: four nullable fields are copied from the Builder when build()
 * runs, and status is a free String rather than an enum type.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class Deployment private constructor(builder: Builder) {
    /**
     * Kept as Long?, so an absent id stays null rather than becoming zero.
     */
    val deploymentId: Long? = builder.deploymentId
    val deploymentTime: Instant? = builder.deploymentTime
    val status: String? = builder.status
    val versionLabel: String? = builder.versionLabel

    @SdkDsl
    class Builder {
        var deploymentId: Long? = null
        var deploymentTime: Instant? = null
        var status: String? = null
        var versionLabel: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): Deployment = Deployment(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
