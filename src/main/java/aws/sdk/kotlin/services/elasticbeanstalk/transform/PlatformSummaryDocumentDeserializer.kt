/*
 * Reads a PlatformSummary XML element into a PlatformSummary model. Twelve field descriptors, one
 * per child element, are registered on an object descriptor. The loop then asks for the next
 * matched field index, sends it to the builder property it sets, and stops when the index is null.
 * Ten children are plain strings, PlatformStatus is read as a string and converted through
 * PlatformStatus.fromValue, and the two list children become lists of strings. Because the builder
 * is built only after the loop, children may arrive in any order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializePlatformSummaryDocument(deserializer: Deserializer): PlatformSummary {
    val builder = PlatformSummary.Builder()
    val operatingSystemNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OperatingSystemName"))
    val operatingSystemVersionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OperatingSystemVersion"))
    val platformArnDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformArn"))
    val platformBranchLifecycleStateDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformBranchLifecycleState"))
    val platformBranchNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformBranchName"))
    val platformCategoryDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformCategory"))
    val platformLifecycleStateDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformLifecycleState"))
    val platformOwnerDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformOwner"))
    // This descriptor is declared with Enum kind, but its text is still read with
    // deserializeString and converted in the matching branch below.
    val platformStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("PlatformStatus"))
    val platformVersionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformVersion"))
    // The two List-kind descriptors are passed again as the argument to deserializeList in their
    // branches, so each list is read with its own descriptor.
    val supportedAddonListDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedAddonList"))
    val supportedTierListDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedTierList"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("PlatformSummary"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(operatingSystemNameDescriptor)
        field(operatingSystemVersionDescriptor)
        field(platformArnDescriptor)
        field(platformBranchLifecycleStateDescriptor)
        field(platformBranchNameDescriptor)
        field(platformCategoryDescriptor)
        field(platformLifecycleStateDescriptor)
        field(platformOwnerDescriptor)
        field(platformStatusDescriptor)
        field(platformVersionDescriptor)
        field(supportedAddonListDescriptor)
        field(supportedTierListDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                operatingSystemNameDescriptor.index -> builder.operatingSystemName = deserializeString()

                operatingSystemVersionDescriptor.index -> builder.operatingSystemVersion = deserializeString()

                platformArnDescriptor.index -> builder.platformArn = deserializeString()

                platformBranchLifecycleStateDescriptor.index -> builder.platformBranchLifecycleState = deserializeString()

                platformBranchNameDescriptor.index -> builder.platformBranchName = deserializeString()

                platformCategoryDescriptor.index -> builder.platformCategory = deserializeString()

                platformLifecycleStateDescriptor.index -> builder.platformLifecycleState = deserializeString()

                platformOwnerDescriptor.index -> builder.platformOwner = deserializeString()

                // The whole string is read first and then handed to PlatformStatus.fromValue.
                // Whatever fromValue returns is stored on the builder unchanged.
                platformStatusDescriptor.index -> builder.platformStatus = PlatformStatus.fromValue(deserializeString())

                platformVersionDescriptor.index -> builder.platformVersion = deserializeString()

                // Items are read while hasNextElement reports more. An item with no value is
                // consumed with deserializeNull and then dropped by continue, so the list holds
                // only present strings. For example, items a, a nil item and b yield the
                // two-element list [a, b].
                supportedAddonListDescriptor.index -> builder.supportedAddonList = deserializer.deserializeList(supportedAddonListDescriptor) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }

                // This list is read the same way as the addon list. It is assigned in one step, so
                // a second SupportedTierList element replaces the first rather than adding to it.
                supportedTierListDescriptor.index -> builder.supportedTierList = deserializer.deserializeList(supportedTierListDescriptor) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every child has been consumed, so correctErrors sees the final set of values
    // before build.
    builder.correctErrors()
    return builder.build()
}
