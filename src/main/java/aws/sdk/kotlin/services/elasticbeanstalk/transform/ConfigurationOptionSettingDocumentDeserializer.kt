/*
 * Reads one ConfigurationOptionSetting from an XML element of that name in the service's XML
 * namespace. Field descriptors map child element names to indices, and a loop inside
 * deserializeStruct copies each matched string into a builder. The builder then runs correctErrors
 * before build returns the model, and this reader also handles each member of the OptionSettings
 * list in the settings description reader.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ConfigurationOptionSetting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeConfigurationOptionSettingDocument(deserializer: Deserializer): ConfigurationOptionSetting {
    val builder = ConfigurationOptionSetting.Builder()
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Namespace"))
    val OPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OptionName"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ResourceName"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ConfigurationOptionSetting"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(NAMESPACE_DESCRIPTOR)
        field(OPTIONNAME_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the struct, so
        // children may arrive in any order, and a repeated child overwrites the earlier value.
        loop@while (true) {
            // Children not described above fall to the else branch and are skipped with skipValue,
            // so unknown elements do not stop parsing.
            when (findNextFieldIndex()) {
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                OPTIONNAME_DESCRIPTOR.index -> builder.optionName = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
