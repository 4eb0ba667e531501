/*
 * Writes one ConfigurationOptionSetting as a form-URL struct through the given Serializer. Four
 * string descriptors give each property's wire key, an object descriptor groups them under the
 * ConfigurationOptionSetting name, and serializeStruct emits whichever properties are set.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ConfigurationOptionSetting
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConfigurationOptionSettingDocument(
    serializer: aws.smithy.kotlin.runtime.serde.Serializer,
    input: ConfigurationOptionSetting,
) {
    // The descriptors are rebuilt on every call, and each FormUrlSerialName string is the exact
    // key written, so renaming one changes the request.
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Namespace"))
    val OPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OptionName"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceName"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ConfigurationOptionSetting"))
        field(NAMESPACE_DESCRIPTOR)
        field(OPTIONNAME_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so a setting with just namespace and
        // optionName set yields those two keys and nothing else.
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it) }
        input.optionName?.let { field(OPTIONNAME_DESCRIPTOR, it) }
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
