/*
 * Produces the form-url-encoded body for the DeleteEnvironmentConfiguration action. It feeds the
 * request's application and environment names through FormUrlSerializer under the descriptors
 * declared here. DeleteEnvironmentConfigurationOperationSerializer wraps the returned bytes as the
 * HTTP body.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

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
    // The descriptors are rebuilt on each call. The serial names given here are the keys that
    // appear in the encoded body, so renaming one changes what is sent.
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ApplicationName"))
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteEnvironmentConfigurationMessage"))
        trait(QueryLiteral("Action", "DeleteEnvironmentConfiguration"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(APPLICATIONNAME_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is written only when it is non-null, so a request with environmentName null
        // sends no EnvironmentName pair.
        input.applicationName?.let {
            field(APPLICATIONNAME_DESCRIPTOR, it)
        }
        input.environmentName?.let {
            field(ENVIRONMENTNAME_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
