/*
 * Reads a ConfigurationSettingsDescription from its XML element, mapping ten child elements to
 * builder properties. Strings are copied as-is, the two timestamps are parsed from ISO-8601 text
 * into Instant, and the deployment status goes through ConfigurationDeploymentStatus.fromValue.
 * OptionSettings is read as a list whose members are each handed to
 * deserializeConfigurationOptionSettingDocument. As in the single-setting reader, a loop over
 * findNextFieldIndex fills the builder until the struct ends, skipping unknown children, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ConfigurationDeploymentStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.ConfigurationOptionSetting
import aws.sdk.kotlin.services.elasticbeanstalk.model.ConfigurationSettingsDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeConfigurationSettingsDescriptionDocument(deserializer: Deserializer): ConfigurationSettingsDescription {
    val builder = ConfigurationSettingsDescription.Builder()
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ApplicationName"))
    // The Timestamp kind only tags the descriptor; the value itself is read below as a string and
    // parsed with Instant.fromIso8601.
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("DateCreated"))
    val DATEUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("DateUpdated"))
    val DEPLOYMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("DeploymentStatus"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EnvironmentName"))
    // The List kind lets deserializeList walk the member elements of OptionSettings, and each
    // member is a full ConfigurationOptionSetting struct.
    val OPTIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("OptionSettings"))
    val PLATFORMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformArn"))
    val SOLUTIONSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SolutionStackName"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TemplateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ConfigurationSettingsDescription"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(APPLICATIONNAME_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DATEUPDATED_DESCRIPTOR)
        field(DEPLOYMENTSTATUS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
        field(OPTIONSETTINGS_DESCRIPTOR)
        field(PLATFORMARN_DESCRIPTOR)
        field(SOLUTIONSTACKNAME_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONNAME_DESCRIPTOR.index -> builder.applicationName = deserializeString()
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = Instant.fromIso8601(deserializeString())
                DATEUPDATED_DESCRIPTOR.index -> builder.dateUpdated = Instant.fromIso8601(deserializeString())
                DEPLOYMENTSTATUS_DESCRIPTOR.index -> builder.deploymentStatus = ConfigurationDeploymentStatus.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENVIRONMENTNAME_DESCRIPTOR.index -> builder.environmentName = deserializeString()
                // The list is read from the outer deserializer and assigned whole, replacing any
                // earlier value. An OptionSettings element with no members gives an empty list,
                // not null.
                OPTIONSETTINGS_DESCRIPTOR.index -> builder.optionSettings =
                    deserializer.deserializeList(OPTIONSETTINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<ConfigurationOptionSetting>()
                        while (hasNextElement()) {
                            // A member with no value is consumed by deserializeNull so the reader
                            // moves past it, then dropped, so members setting, empty, setting give
                            // a two-item list.
                            val el0 = if (nextHasValue()) {
                                // Reuses the single-setting reader, which builds its own
                                // descriptors and calls correctErrors for each member.
                                deserializeConfigurationOptionSettingDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { col0.add(el0) }
                        }
                        col0
                    }
                PLATFORMARN_DESCRIPTOR.index -> builder.platformArn = deserializeString()
                SOLUTIONSTACKNAME_DESCRIPTOR.index -> builder.solutionStackName = deserializeString()
                TEMPLATENAME_DESCRIPTOR.index -> builder.templateName = deserializeString()
                // Null from findNextFieldIndex marks the end of this struct and is the normal way
                // out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
