/*
 * Encodes a DeletePlatformVersionRequest as an awsQuery form body. The object descriptor carries
 * the fixed Action and Version query literals and declares PlatformArn as its only field.
 * FormUrlSerializer writes the struct between beginStruct and endStruct, and its accumulated bytes
 * become the request body.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeletePlatformVersionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

internal fun serializeDeletePlatformVersionOperationBody(context: ExecutionContext, input: DeletePlatformVersionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val PLATFORMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PlatformArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeletePlatformVersionRequest"))
        trait(QueryLiteral("Action", "DeletePlatformVersion"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(PLATFORMARN_DESCRIPTOR)
    }
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // PlatformArn is written only when it is non-null. A null arn leaves the field out of the
    // body.
    input.platformArn?.let { objSerializer.field(PLATFORMARN_DESCRIPTOR, it) }
    // The struct has to be closed before toByteArray reads the serializer's output.
    objSerializer.endStruct()
    return serializer.toByteArray()
}
