/*
 * Writes a SearchFilter as a form-url struct named SearchFilter, with Attribute, Operator and
 * Values entries in that order. A null property is left out entirely rather than written as an
 * empty value, and Values is written as a list of its strings.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.SearchFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSearchFilterDocument(serializer: Serializer, input: SearchFilter) {
    val ATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Attribute"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Values"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("SearchFilter"))
        field(ATTRIBUTE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null attribute or operator writes no entry at all.
        input.attribute?.let { field(ATTRIBUTE_DESCRIPTOR, it) }
        input.operator?.let { field(OPERATOR_DESCRIPTOR, it) }
        // A non-null but empty values list still goes through listField with no elements, while a
        // null list skips it entirely.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for (el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
    }
}
