/*
 * Reads a ManagedActionHistoryItem from the children of the current XML element, assigning each
 * known tag to its builder property. ActionId, ActionDescription and FailureDescription are copied
 * as text. ActionType, FailureType and Status go through their enum fromValue functions, and
 * ExecutedTime and FinishedTime are parsed as ISO 8601 timestamps. Unrecognised tags are dropped
 * without effect.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ActionHistoryStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.ActionType
import aws.sdk.kotlin.services.elasticbeanstalk.model.FailureType
import aws.sdk.kotlin.services.elasticbeanstalk.model.ManagedActionHistoryItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeManagedActionHistoryItemDocument(reader: XmlTagReader): ManagedActionHistoryItem {
    val builder = ManagedActionHistoryItem.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Status here maps to ActionHistoryStatus, not the ActionStatus that ManagedAction uses,
        // so the same tag name accepts a different set of values in the two documents.
        when (curr.tagName) {
            "ActionId" -> builder.actionId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "ActionType" -> builder.actionType = curr.tryData().mapCatching { ActionType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#ActionType`)", it) }
            "ActionDescription" -> builder.actionDescription = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "FailureType" -> builder.failureType = curr.tryData().mapCatching { FailureType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#FailureType`)", it) }
            "Status" -> builder.status = curr.tryData().mapCatching { ActionHistoryStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#ActionHistoryStatus`)", it) }
            "FailureDescription" -> builder.failureDescription = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "ExecutedTime" -> builder.executedTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
            "FinishedTime" -> builder.finishedTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
        }
        curr.drop()
    }
    // correctErrors and build are reached only if every child read or converted without throwing;
    // a single failure stops the whole item.
    builder.correctErrors()
    return builder.build()
}
