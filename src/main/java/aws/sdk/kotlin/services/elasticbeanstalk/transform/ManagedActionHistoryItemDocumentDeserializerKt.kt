/*
 * Reads one ManagedActionHistoryItem XML element from the supplied Deserializer into a fresh
 * builder and returns the built model. Each field descriptor pairs a child element name with its
 * serial kind and is registered on the object descriptor, and the when branches match on those
 * descriptors' indices. The loop accepts child elements in any order until the structure reports
 * no further field, and only then are correctErrors and build called.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ActionHistoryStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.ActionType
import aws.sdk.kotlin.services.elasticbeanstalk.model.FailureType
import aws.sdk.kotlin.services.elasticbeanstalk.model.ManagedActionHistoryItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The descriptors are rebuilt on every call and shared only within this call, so nothing here
 * keeps state between items.
 */
internal fun deserializeManagedActionHistoryItemDocument(deserializer: Deserializer): ManagedActionHistoryItem {
    val builder = ManagedActionHistoryItem.Builder()
    val ACTIONDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ActionDescription"))
    val ACTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ActionId"))
    val ACTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("ActionType"))
    val EXECUTEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("ExecutedTime"))
    val FAILUREDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("FailureDescription"))
    val FAILURETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("FailureType"))
    val FINISHEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("FinishedTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    // Registering each field descriptor here is what gives it the index compared in the when
    // below, so a descriptor left out of this block would never match its branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ManagedActionHistoryItem"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(ACTIONDESCRIPTION_DESCRIPTOR)
        field(ACTIONID_DESCRIPTOR)
        field(ACTIONTYPE_DESCRIPTOR)
        field(EXECUTEDTIME_DESCRIPTOR)
        field(FAILUREDESCRIPTION_DESCRIPTOR)
        field(FAILURETYPE_DESCRIPTOR)
        field(FINISHEDTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index ends the structure, and an unrecognised child element is skipped rather
            // than failing the read; an element that never appears leaves its builder property
            // unset, and a repeated element overwrites the earlier value.
            when (findNextFieldIndex()) {
                ACTIONDESCRIPTION_DESCRIPTOR.index -> builder.actionDescription = deserializeString()
                ACTIONID_DESCRIPTOR.index -> builder.actionId = deserializeString()
                // ActionType, FailureType and Status arrive as plain text and are mapped through
                // each enum's fromValue.
                ACTIONTYPE_DESCRIPTOR.index -> builder.actionType = ActionType.fromValue(deserializeString())
                // ExecutedTime and FinishedTime are read as strings and parsed with
                // Instant.fromIso8601, so the XML text must be in ISO 8601 form.
                EXECUTEDTIME_DESCRIPTOR.index -> builder.executedTime = Instant.fromIso8601(deserializeString())
                FAILUREDESCRIPTION_DESCRIPTOR.index -> builder.failureDescription = deserializeString()
                FAILURETYPE_DESCRIPTOR.index -> builder.failureType = FailureType.fromValue(deserializeString())
                FINISHEDTIME_DESCRIPTOR.index -> builder.finishedTime = Instant.fromIso8601(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = ActionHistoryStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every element has been read and before build, so whatever it
    // changes on the builder is reflected in the returned item.
    builder.correctErrors()
    return builder.build()
}
