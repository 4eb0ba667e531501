/*
 * Encodes an ApplyEnvironmentManagedActionRequest as a form-URL-encoded byte body. The function
 * writes each of the request's three optional string fields under the serial name held by its
 * field descriptor. OBJ_DESCRIPTOR ties those fields together with constant Action and Version
 * query literals that do not depend on the input.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplyEnvironmentManagedActionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeApplyEnvironmentManagedActionOperationBody(context: ExecutionContext, input: ApplyEnvironmentManagedActionRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is skipped entirely, so it is left out of the body rather than written with
        // an empty value.
        input.actionId?.let { field(ACTION_ID_DESCRIPTOR, it) }
        input.environmentId?.let { field(ENVIRONMENT_ID_DESCRIPTOR, it) }
        input.environmentName?.let { field(ENVIRONMENT_NAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

private val ACTION_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ActionId"))

private val ENVIRONMENT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentId"))

private val ENVIRONMENT_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))

/**
 * The three field descriptors registered here are the same instances the function above passes to
 * field(), so a key name only needs to change in one place.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(FormUrlSerialName("ApplyEnvironmentManagedActionRequest"))
    trait(QueryLiteral("Action", "ApplyEnvironmentManagedAction"))
    trait(QueryLiteral("Version", "2010-12-01"))
    field(ACTION_ID_DESCRIPTOR)
    field(ENVIRONMENT_ID_DESCRIPTOR)
    field(ENVIRONMENT_NAME_DESCRIPTOR)
}
