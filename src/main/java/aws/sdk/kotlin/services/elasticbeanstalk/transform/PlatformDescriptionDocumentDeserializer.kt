/*
 * Reads one PlatformDescription element from an XML response into a PlatformDescription model.
 * Field descriptors name each child element and its kind, and an object descriptor groups them
 * under the element name and namespace. The struct is then walked child by child, and each
 * recognized value is written into a builder. List children are gathered into new lists, and their
 * structure elements go to the per-type document functions. Unrecognized children are skipped, and
 * the builder's correctErrors runs before build returns the model.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.CustomAmi
import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformDescription
import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformFramework
import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformProgrammingLanguage
import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be where a PlatformDescription structure starts. It consumes that
 * structure and returns the built model.
 */
internal fun deserializePlatformDescriptionDocument(deserializer: Deserializer): PlatformDescription {
    // Fields that are absent from the XML are never assigned on this builder, so it keeps whatever
    // it holds by default for them.
    val builder = PlatformDescription.Builder()

    // The descriptors are rebuilt on every call. The when below matches findNextFieldIndex()
    // against each descriptor's index, so a descriptor is only reachable if it is also registered
    // with field() in OBJ_DESCRIPTOR.
    val CUSTOMAMILIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("CustomAmiList"))
    // Declared as a Timestamp, but the value is read as text and parsed as ISO 8601 in the branch
    // for this field.
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("DateCreated"))
    val DATEUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("DateUpdated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val FRAMEWORKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Frameworks"))
    val MAINTAINER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Maintainer"))
    val OPERATINGSYSTEMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OperatingSystemName"))
    val OPERATINGSYSTEMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OperatingSystemVersion"))
    val PLATFORMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformArn"))
    val PLATFORMBRANCHLIFECYCLESTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformBranchLifecycleState"))
    val PLATFORMBRANCHNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformBranchName"))
    val PLATFORMCATEGORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformCategory"))
    val PLATFORMLIFECYCLESTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformLifecycleState"))
    val PLATFORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformName"))
    val PLATFORMOWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformOwner"))
    // Declared as an Enum, but the element text is read as a string and mapped with
    // PlatformStatus.fromValue.
    val PLATFORMSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("PlatformStatus"))
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformVersion"))
    val PROGRAMMINGLANGUAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("ProgrammingLanguages"))
    val SOLUTIONSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SolutionStackName"))
    val SUPPORTEDADDONLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedAddonList"))
    val SUPPORTEDTIERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("SupportedTierList"))
    // The serial-name and namespace traits identify the enclosing element, and the field() calls
    // make the child descriptors known to the struct walk.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName(serialName = "PlatformDescription"))
        trait(XmlNamespace(uri = "http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(CUSTOMAMILIST_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DATEUPDATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FRAMEWORKS_DESCRIPTOR)
        field(MAINTAINER_DESCRIPTOR)
        field(OPERATINGSYSTEMNAME_DESCRIPTOR)
        field(OPERATINGSYSTEMVERSION_DESCRIPTOR)
        field(PLATFORMARN_DESCRIPTOR)
        field(PLATFORMBRANCHLIFECYCLESTATE_DESCRIPTOR)
        field(PLATFORMBRANCHNAME_DESCRIPTOR)
        field(PLATFORMCATEGORY_DESCRIPTOR)
        field(PLATFORMLIFECYCLESTATE_DESCRIPTOR)
        field(PLATFORMNAME_DESCRIPTOR)
        field(PLATFORMOWNER_DESCRIPTOR)
        field(PLATFORMSTATUS_DESCRIPTOR)
        field(PLATFORMVERSION_DESCRIPTOR)
        field(PROGRAMMINGLANGUAGES_DESCRIPTOR)
        field(SOLUTIONSTACKNAME_DESCRIPTOR)
        field(SUPPORTEDADDONLIST_DESCRIPTOR)
        field(SUPPORTEDTIERLIST_DESCRIPTOR)
    }

    // Inside this block, the receiver supplies findNextFieldIndex, deserializeString, skipValue
    // and deserializeNull for the current struct.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop from inside the when.
        loop@while (true) {
            // Each pass handles one child element. A null index means the struct has ended, and
            // any other index that matches no descriptor falls to skipValue.
            when (findNextFieldIndex()) {
                CUSTOMAMILIST_DESCRIPTOR.index -> {
                    // A new list is made on each visit. If CustomAmiList appears twice, the later
                    // list replaces the earlier one on the builder.
                    val col0 = mutableListOf<CustomAmi>()
                    deserializer.deserializeList(CUSTOMAMILIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // When an element carries no value, deserializeNull consumes it and
                            // continue skips the add, so nulls never reach the list. For example,
                            // three members with one empty become a list of two.
                            val el0 = if (nextHasValue()) {
                                deserializeCustomAmiDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    // An empty wrapper element still assigns an empty list here, not null.
                    builder.customAmiList = col0
                }
                // Both dates are read as text and then parsed as ISO 8601 timestamps. A value in
                // another format makes the parse fail.
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString().let { Instant.fromIso8601(it) }
                DATEUPDATED_DESCRIPTOR.index -> builder.dateUpdated = deserializeString().let { Instant.fromIso8601(it) }
                // Scalar string fields are copied straight from the element text without checks.
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Follows the same null-skipping pattern as CustomAmiList, but each element is
                // read by deserializePlatformFrameworkDocument.
                FRAMEWORKS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<PlatformFramework>()
                    deserializer.deserializeList(FRAMEWORKS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializePlatformFrameworkDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col1.add(el0)
                        }
                    }
                    builder.frameworks = col1
                }
                MAINTAINER_DESCRIPTOR.index -> builder.maintainer = deserializeString()
                OPERATINGSYSTEMNAME_DESCRIPTOR.index -> builder.operatingSystemName = deserializeString()
                OPERATINGSYSTEMVERSION_DESCRIPTOR.index -> builder.operatingSystemVersion = deserializeString()
                PLATFORMARN_DESCRIPTOR.index -> builder.platformArn = deserializeString()
                // Both lifecycle states are kept as raw strings, unlike PlatformStatus, which
                // becomes an enum value.
                PLATFORMBRANCHLIFECYCLESTATE_DESCRIPTOR.index -> builder.platformBranchLifecycleState = deserializeString()
                PLATFORMBRANCHNAME_DESCRIPTOR.index -> builder.platformBranchName = deserializeString()
                PLATFORMCATEGORY_DESCRIPTOR.index -> builder.platformCategory = deserializeString()
                PLATFORMLIFECYCLESTATE_DESCRIPTOR.index -> builder.platformLifecycleState = deserializeString()
                PLATFORMNAME_DESCRIPTOR.index -> builder.platformName = deserializeString()
                PLATFORMOWNER_DESCRIPTOR.index -> builder.platformOwner = deserializeString()
                // The element text is converted with PlatformStatus.fromValue, so the builder
                // holds a PlatformStatus rather than a string.
                PLATFORMSTATUS_DESCRIPTOR.index -> builder.platformStatus = PlatformStatus.fromValue(deserializeString())
                PLATFORMVERSION_DESCRIPTOR.index -> builder.platformVersion = deserializeString()
                // Uses the same list pattern as above, and each element goes to
                // deserializePlatformProgrammingLanguageDocument.
                PROGRAMMINGLANGUAGES_DESCRIPTOR.index -> {
                    val col2 = mutableListOf<PlatformProgrammingLanguage>()
                    deserializer.deserializeList(PROGRAMMINGLANGUAGES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializePlatformProgrammingLanguageDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col2.add(el0)
                        }
                    }
                    builder.programmingLanguages = col2
                }
                SOLUTIONSTACKNAME_DESCRIPTOR.index -> builder.solutionStackName = deserializeString()
                SUPPORTEDADDONLIST_DESCRIPTOR.index -> {
                    // Add-on names are plain strings read directly. Null entries are dropped in
                    // the same way as in the structure lists.
                    val col3 = mutableListOf<String>()
                    deserializer.deserializeList(SUPPORTEDADDONLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col3.add(el0)
                        }
                    }
                    builder.supportedAddonList = col3
                }
                SUPPORTEDTIERLIST_DESCRIPTOR.index -> {
                    // Tier entries are also plain strings. A repeated SupportedTierList element
                    // replaces the earlier list.
                    val col4 = mutableListOf<String>()
                    deserializer.deserializeList(SUPPORTEDTIERLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col4.add(el0)
                        }
                    }
                    builder.supportedTierList = col4
                }
                // The end of the struct stops the loop. The unnumbered else branch discards an
                // unrecognized child with skipValue so that the walk can move on to its siblings.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every child has been read, so build sees the builder as
    // corrected.
    builder.correctErrors()
    // The builder is used only within this call, and build gives the caller the finished
    // PlatformDescription.
    return builder.build()
}
