/*
 * Encodes a DeleteEnvironmentConfigurationRequest as a form-url body. Field descriptors name the
 * two optional inputs, and the object descriptor adds fixed Action and Version pairs.
 * serializeStruct then writes only the non-null fields, and the collected bytes are returned.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeleteEnvironmentConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteEnvironmentConfigurationOperationBody(context: ExecutionContext, input: DeleteEnvironmentConfigurationRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val OBJ_DESCRIPTOR_APPLICATIONNAME = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ApplicationName"))
    val OBJ_DESCRIPTOR_ENVIRONMENTNAME = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))
    // The two QueryLiteral traits are fixed pairs that name the operation and API version, so they
    // do not depend on the input.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteEnvironmentConfigurationMessage"))
        trait(QueryLiteral("Action", "DeleteEnvironmentConfiguration"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(OBJ_DESCRIPTOR_APPLICATIONNAME)
        field(OBJ_DESCRIPTOR_ENVIRONMENTNAME)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is skipped rather than sent empty, so when both names are null the body
        // holds only the literal pairs.
        input.applicationName?.let { field(OBJ_DESCRIPTOR_APPLICATIONNAME, it) }
        input.environmentName?.let { field(OBJ_DESCRIPTOR_ENVIRONMENTNAME, it) }
    }
    return serializer.toByteArray()
}
