/*
 * Encodes a DescribeEnvironmentResourcesRequest as a form-url body. The object descriptor adds
 * fixed Action and Version pairs, and the struct block adds one pair for each request member that
 * is not null.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeEnvironmentResourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeEnvironmentResourcesOperationBody(context: ExecutionContext, input: DescribeEnvironmentResourcesRequest): ByteArray {
	val serializer = FormUrlSerializer()


	val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentId"))
	val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))

	val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeEnvironmentResourcesMessage"))
        // These literals are written with every request, even when no field is set, so a request
        // with neither member still names the action and version.
        trait(QueryLiteral("Action", "DescribeEnvironmentResources"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(ENVIRONMENTID_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
	}

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    	// Null members are left out entirely rather than sent empty; for example, an
    	// environmentName of "prod" with no environmentId adds only an EnvironmentName=prod pair.
    	input.environmentId?.let { field(ENVIRONMENTID_DESCRIPTOR, it) }
		input.environmentName?.let { field(ENVIRONMENTNAME_DESCRIPTOR, it) }
    }

   // The result is the encoded body bytes; the HTTP serializer wraps them in ByteArrayContent.
   return serializer.toByteArray()
}
