/*
 * Produces the form-URL-encoded body for AssociateEnvironmentOperationsRole from the request's
 * environment name and operations role. Each non-null string is written under its descriptor's
 * serial name. The object descriptor adds the constant Action and Version literals.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.AssociateEnvironmentOperationsRoleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateEnvironmentOperationsRoleOperationBody(context: ExecutionContext, input: AssociateEnvironmentOperationsRoleRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are skipped, so a request with neither field set yields a body with no
        // EnvironmentName or OperationsRole pair.
        input.environmentName?.let { field(ENVIRONMENT_NAME_DESCRIPTOR, it) }
        input.operationsRole?.let { field(OPERATIONS_ROLE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

private val ENVIRONMENT_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))

private val OPERATIONS_ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OperationsRole"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // The struct's serial name follows the Message shape name rather than the Kotlin request class
    // name.
    trait(FormUrlSerialName("AssociateEnvironmentOperationsRoleMessage"))
    trait(QueryLiteral("Action", "AssociateEnvironmentOperationsRole"))
    trait(QueryLiteral("Version", "2010-12-01"))
    field(ENVIRONMENT_NAME_DESCRIPTOR)
    field(OPERATIONS_ROLE_DESCRIPTOR)
}
