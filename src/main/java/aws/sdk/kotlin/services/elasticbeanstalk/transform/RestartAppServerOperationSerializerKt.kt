/*
 * Encodes a RestartAppServerRequest as a form-url-encoded body. The object descriptor carries
 * fixed Action and Version query literals besides its two string fields, and serializeStruct
 * writes each optional field only when it is set.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.RestartAppServerRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

@PublishedApi
internal fun serializeRestartAppServerOperationBody(context: ExecutionContext, input: RestartAppServerRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val ENVIRONMENT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentId"))
    val ENVIRONMENT_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))
    // The descriptors are built anew on each call and are local to it, so no state is shared
    // between requests.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("RestartAppServerMessage"))
        trait(QueryLiteral("Action", "RestartAppServer"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(ENVIRONMENT_ID_DESCRIPTOR)
        field(ENVIRONMENT_NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null environmentId or environmentName is left out entirely rather than written as an
        // empty value. If both are null, no field pairs are written.
        input.environmentId?.let { field(ENVIRONMENT_ID_DESCRIPTOR, it) }
        input.environmentName?.let { field(ENVIRONMENT_NAME_DESCRIPTOR, it) }
    }
    // toByteArray is called only after serializeStruct has finished, so the returned bytes hold
    // the complete encoded struct.
    return serializer.toByteArray()
}
