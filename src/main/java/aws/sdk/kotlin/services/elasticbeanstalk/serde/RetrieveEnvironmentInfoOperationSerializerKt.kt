/*
 * Encodes a RetrieveEnvironmentInfoRequest as form-url bytes for the awsQuery protocol. The field
 * descriptors name each form key. The object descriptor adds the fixed Action and Version
 * literals, and serializeStruct writes only the fields the request sets.
 */
@file:JvmName("RetrieveEnvironmentInfoOperationSerializerKt")

package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.RetrieveEnvironmentInfoRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRetrieveEnvironmentInfoOperationBody(context: ExecutionContext, input: RetrieveEnvironmentInfoRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentId"))
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))
    // InfoType is declared as an enum kind, so the serializer writes its value string rather than
    // the enum object.
    val INFOTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("InfoType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RetrieveEnvironmentInfoMessage"))
        // The Action and Version literals are attached to the struct descriptor, so they are
        // emitted even when all three fields are null.
        trait(QueryLiteral("Action", "RetrieveEnvironmentInfo"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(ENVIRONMENTID_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
        field(INFOTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped. For example, a request with only environmentName set yields the
        // Action, Version and EnvironmentName pairs and nothing else.
        input.environmentId?.let { field(ENVIRONMENTID_DESCRIPTOR, it) }
        input.environmentName?.let { field(ENVIRONMENTNAME_DESCRIPTOR, it) }
        input.infoType?.let { field(INFOTYPE_DESCRIPTOR, it.value) }
    }
    
    return serializer.toByteArray()
}
