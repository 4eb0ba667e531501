/*
 * Reads a ManagedAction from the children of the current XML element. ActionId and
 * ActionDescription are copied as text, ActionType and Status go through their enum fromValue
 * functions, and WindowStartTime is parsed as an ISO 8601 timestamp. Unknown tags are skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ActionStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.ActionType
import aws.sdk.kotlin.services.elasticbeanstalk.model.ManagedAction
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeManagedActionDocument(reader: XmlTagReader): ManagedAction {
    val builder = ManagedAction.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // mapCatching turns an exception thrown by fromValue into a failed result. A bad enum
        // value therefore surfaces as DeserializationException with that exception as its cause,
        // rather than escaping directly.
        when (curr.tagName) {
            "ActionId" -> builder.actionId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "ActionDescription" -> builder.actionDescription = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "ActionType" -> builder.actionType = curr.tryData().mapCatching { ActionType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#ActionType`)", it) }
            "Status" -> builder.status = curr.tryData().mapCatching { ActionStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#ActionStatus`)", it) }
            "WindowStartTime" -> builder.windowStartTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
