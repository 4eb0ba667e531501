/*
 * Encodes a CreateApplicationRequest as the form-url body of an awsQuery call. The object
 * descriptor carries the Action and Version literals, the field descriptors name the members,
 * nested values go to their own document serializers, and the serializer's buffer is returned as
 * bytes.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateApplicationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateApplicationOperationBody(context: ExecutionContext, input: CreateApplicationRequest): ByteArray {
    // A new serializer per call holds only this body; toByteArray at the end reads out what the
    // block wrote.
    val serializer = FormUrlSerializer()
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ApplicationName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
    val RESOURCELIFECYCLECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ResourceLifecycleConfig"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateApplicationMessage"))
        // These literals add fixed Action and Version parameters to the body alongside whatever
        // members are set.
        trait(QueryLiteral("Action", "CreateApplication"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(APPLICATIONNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(RESOURCELIFECYCLECONFIG_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.resourceLifecycleConfig?.let { field(RESOURCELIFECYCLECONFIG_DESCRIPTOR, it, ::serializeApplicationResourceLifecycleConfigDocument) }
        // A null tag list is omitted; otherwise each tag is wrapped by asSdkSerializable so the
        // list writer can serialize it through serializeTagDocument.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
