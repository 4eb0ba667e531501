/*
 * Record of one managed action history entry. It has the same id, description and ActionType
 * fields as ManagedAction, plus executed and finished Instants, a failure reason given both as a
 * FailureType and as free text, and an ActionHistoryStatus. All eight fields are nullable and read
 * once from the Builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class ManagedActionHistoryItem private constructor(builder: Builder) {
    val actionDescription: String? = builder.actionDescription
    val actionId: String? = builder.actionId
    val actionType: ActionType? = builder.actionType
    val executedTime: Instant? = builder.executedTime
    val failureDescription: String? = builder.failureDescription
    /**
     * Set separately from failureDescription; nothing keeps the typed reason and the text
     * consistent.
     */
    val failureType: FailureType? = builder.failureType
    /**
     * No check that finishedTime falls after executedTime.
     */
    val finishedTime: Instant? = builder.finishedTime
    val status: ActionHistoryStatus? = builder.status

    @SdkDsl
    class Builder {
        var actionDescription: String? = null
        var actionId: String? = null
        var actionType: ActionType? = null
        var executedTime: Instant? = null
        var failureDescription: String? = null
        var failureType: FailureType? = null
        var finishedTime: Instant? = null
        var status: ActionHistoryStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ManagedActionHistoryItem = ManagedActionHistoryItem(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
