/*
 * Writes an OptionSpecification as a form-URL struct named OptionSpecification. Its string fields
 * Namespace, OptionName and ResourceName are each emitted only when the matching input property is
 * non-null.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.OptionSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOptionSpecificationDocument(serializer: Serializer, input: OptionSpecification) {
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Namespace"))
    val OPTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OptionName"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("OptionSpecification"))
        field(NAMESPACE_DESCRIPTOR)
        field(OPTIONNAME_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }
    // Fields are written in this order. When all three properties are null, none of the field
    // calls is made inside the struct.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it) }
        input.optionName?.let { field(OPTIONNAME_DESCRIPTOR, it) }
        input.resourceName?.let { field(RESOURCENAME_DESCRIPTOR, it) }
    }
}
