/*
 * Encodes a RestartAppServerRequest as a form-urlencoded body. Field descriptors name
 * EnvironmentId and EnvironmentName, and the object descriptor adds fixed Action and Version query
 * literals. Only non-null fields are written before the serializer's bytes are returned.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.RestartAppServerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRestartAppServerOperationBody(context: ExecutionContext, input: RestartAppServerRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentId"))
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RestartAppServerMessage"))
        // These QueryLiteral traits are attached to the object descriptor itself, so every request
        // carries them regardless of input.
        trait(QueryLiteral("Action", "RestartAppServer"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(ENVIRONMENTID_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out rather than sent empty. When both fields are null, only the
        // fixed literals remain in the body.
        input.environmentId?.let { field(ENVIRONMENTID_DESCRIPTOR, it) }
        input.environmentName?.let { field(ENVIRONMENTNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
