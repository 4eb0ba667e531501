/*
 * Record of one managed action: an id, a description, an ActionType, an ActionStatus and the
 * Instant its window starts, all nullable and copied from the Builder by build().
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ManagedAction private constructor(builder: Builder) {
    val actionDescription: String? = builder.actionDescription
    val actionId: String? = builder.actionId
    val actionType: ActionType? = builder.actionType
    /**
     * Typed ActionStatus here, while ManagedActionHistoryItem uses ActionHistoryStatus for its
     * status field.
     */
    val status: ActionStatus? = builder.status
    val windowStartTime: Instant? = builder.windowStartTime

    @SdkDsl
    class Builder {
        var actionDescription: String? = null
        var actionId: String? = null
        var actionType: ActionType? = null
        var status: ActionStatus? = null
        var windowStartTime: Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ManagedAction = ManagedAction(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
