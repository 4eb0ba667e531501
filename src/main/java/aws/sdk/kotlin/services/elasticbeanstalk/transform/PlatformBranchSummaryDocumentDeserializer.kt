/*
 * Reads a PlatformBranchSummary XML element into its model, handling four scalar children plus the
 * SupportedTierList collection. Scalars are assigned straight to the builder as they are found.
 * The list is gathered into a fresh mutable list and assigned as a whole once its elements are
 * read. Unknown children are skipped, and the loop stops when no field remains, after which the
 * builder produces the summary.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformBranchSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializePlatformBranchSummaryDocument(deserializer: Deserializer): PlatformBranchSummary {
    val builder = PlatformBranchSummary.Builder()
    val BRANCHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("BranchName"))
    val BRANCHORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("BranchOrder"))
    val LIFECYCLESTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("LifecycleState"))
    val PLATFORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformName"))
    // SerialKind.List marks this child as holding repeated elements rather than a single value.
    val SUPPORTEDTIERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedTierList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("PlatformBranchSummary"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(BRANCHNAME_DESCRIPTOR)
        field(BRANCHORDER_DESCRIPTOR)
        field(LIFECYCLESTATE_DESCRIPTOR)
        field(PLATFORMNAME_DESCRIPTOR)
        field(SUPPORTEDTIERLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                BRANCHNAME_DESCRIPTOR.index -> builder.branchName = deserializeString()
                BRANCHORDER_DESCRIPTOR.index -> builder.branchOrder = deserializeInt()
                LIFECYCLESTATE_DESCRIPTOR.index -> builder.lifecycleState = deserializeString()
                PLATFORMNAME_DESCRIPTOR.index -> builder.platformName = deserializeString()
                // Each SupportedTierList occurrence builds a new list, so a second occurrence
                // replaces the first rather than appending to it.
                SUPPORTEDTIERLIST_DESCRIPTOR.index -> builder.supportedTierList = deserializer.deserializeList(SUPPORTEDTIERLIST_DESCRIPTOR) {
					val col0 = mutableListOf<String>()
					while (hasNextElement()) {
						// null elements are consumed but not added
						val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
					    col0.add(el0)
					}
					// An empty SupportedTierList element returns an empty list rather than leaving
					// supportedTierList unset.
					col0
				}
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
