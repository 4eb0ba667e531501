/*
 * Builds the form-URL-encoded body for the RequestEnvironmentInfo call from a
 * RequestEnvironmentInfoRequest. A descriptor is declared for each of the three members, and the
 * object descriptor adds the fixed Action and Version query literals. Only the members that are
 * set are then written into one struct, and the bytes are returned.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.RequestEnvironmentInfoRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

private fun serializeRequestEnvironmentInfoOperationBody(context: ExecutionContext, input: RequestEnvironmentInfoRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val serialName0 = FormUrlSerialName("EnvironmentId")
    val fieldDescriptor0 = SdkFieldDescriptor(SerialKind.String, serialName0)
    val serialName1 = FormUrlSerialName("EnvironmentName")
    val fieldDescriptor1 = SdkFieldDescriptor(SerialKind.String, serialName1)
    val serialName2 = FormUrlSerialName("InfoType")
    val fieldDescriptor2 = SdkFieldDescriptor(SerialKind.Enum, serialName2)
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RequestEnvironmentInfoMessage"))
        trait(QueryLiteral("Action", "RequestEnvironmentInfo"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(fieldDescriptor0)
        field(fieldDescriptor1)
        field(fieldDescriptor2)
    }
    serializer.beginStruct(objectDescriptor).apply {
        // A null member is left out of the body, not written empty, so a request with only
        // environmentName set yields Action, Version and EnvironmentName.
        input.environmentId?.let { field(fieldDescriptor0, it) }
        input.environmentName?.let { field(fieldDescriptor1, it) }
        // The enum is written through its value string, which is the form the InfoType field
        // carries.
        input.infoType?.let { field(fieldDescriptor2, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}
