/*
 * Reads an XML InstanceHealthSummary element into an InstanceHealthSummary model, mapping eight
 * integer child elements to builder properties of matching meaning. The field and object
 * descriptors are created anew on each call. The struct loop asks the deserializer for the next
 * recognised field, reads an integer into the builder for it, skips anything else, and stops once
 * no fields remain. The builder is then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.InstanceHealthSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeInstanceHealthSummaryDocument(deserializer: Deserializer): InstanceHealthSummary {
    val builder = InstanceHealthSummary.Builder()
    val DEGRADED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Degraded"))
    val INFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Info"))
    val NODATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("NoData"))
    val OK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Ok"))
    val PENDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Pending"))
    val SEVERE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Severe"))
    val UNKNOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Unknown"))
    val WARNING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Warning"))
    // The object descriptor carries the element name and namespace traits and registers the eight
    // field descriptors; only these fields can produce a matching index from findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("InstanceHealthSummary"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(DEGRADED_DESCRIPTOR)
        field(INFO_DESCRIPTOR)
        field(NODATA_DESCRIPTOR)
        field(OK_DESCRIPTOR)
        field(PENDING_DESCRIPTOR)
        field(SEVERE_DESCRIPTOR)
        field(UNKNOWN_DESCRIPTOR)
        field(WARNING_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the struct has no more fields and breaks the labelled loop. An
            // index matching none of the eight descriptors goes to skipValue, so an unexpected
            // child element is passed over instead of ending the parse.
            when (findNextFieldIndex()) {
                // For example, a child <Degraded>3</Degraded> sets builder.degraded to 3; a count
                // element missing from the XML leaves its property unset.
                DEGRADED_DESCRIPTOR.index -> builder.degraded = deserializeInt()
                INFO_DESCRIPTOR.index -> builder.info = deserializeInt()
                NODATA_DESCRIPTOR.index -> builder.noData = deserializeInt()
                OK_DESCRIPTOR.index -> builder.ok = deserializeInt()
                PENDING_DESCRIPTOR.index -> builder.pending = deserializeInt()
                SEVERE_DESCRIPTOR.index -> builder.severe = deserializeInt()
                UNKNOWN_DESCRIPTOR.index -> builder.unknown = deserializeInt()
                WARNING_DESCRIPTOR.index -> builder.warning = deserializeInt()
                // Without this branch the while(true) loop would have no way out once the fields
                // run out.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied before build, even when no count element was present in the input.
    return builder.correctErrors().build()
}
