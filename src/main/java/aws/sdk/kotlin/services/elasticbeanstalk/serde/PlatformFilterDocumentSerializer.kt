/*
 * Writes a PlatformFilter as a form-URL struct named PlatformFilter. Operator and Type are emitted
 * as strings when set. Values, when set, becomes a list field whose elements are written one by
 * one as strings.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePlatformFilterDocument(serializer: Serializer, input: PlatformFilter) {
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Operator"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Type"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("PlatformFilter"))
        field(OPERATOR_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.operator?.let { field(OPERATOR_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it) }
        // A null Values list skips the list field entirely, whereas an empty non-null list still
        // opens listField with no elements inside it.
        input.values?.let {
            listField(VALUES_DESCRIPTOR) {
                // Elements are serialized in the list's iteration order.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}
