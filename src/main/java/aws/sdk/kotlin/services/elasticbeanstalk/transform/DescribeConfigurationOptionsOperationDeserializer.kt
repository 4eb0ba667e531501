/*
 * Turns an Elastic Beanstalk DescribeConfigurationOptions HTTP response into either a thrown
 * exception or values set on a response builder. On the error path, the body bytes are read once
 * and re-attached to a copied call. The parsed XML error code then picks the exception type, and
 * each exception thrown here gets error metadata from the response. On the success path, the XML
 * body is entered through its outer response and result elements, and the result's fields are read
 * into the builder in whatever order they arrive.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ConfigurationOptionDescription
import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeConfigurationOptionsResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private suspend fun throwDescribeConfigurationOptionsError(context: ExecutionContext, call: HttpCall) {
    // The bytes are read once and re-attached to a copied response, so the error parser and the
    // exception deserializer below both work from the same payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A missing body fails this check, which lands in the catch below and becomes a generic
        // ElasticBeanstalkException with no parsed error details.
        check(payload != null) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    when {
        // Only the code TooManyBucketsException gets a dedicated exception type; any other code,
        // for example Throttling, falls to the else branch and carries the server's message.
        errorDetails.code == "TooManyBucketsException" -> {
            val ex = TooManyBucketsExceptionDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            val ex = ElasticBeanstalkException(errorDetails.message)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
    }
}

/**
 * Fills the builder from a successful XML body; fields absent from the XML are left unset on the
 * builder.
 */
private fun deserializeDescribeConfigurationOptionsOperationBody(builder: DescribeConfigurationOptionsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val RESULT_OUTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeConfigurationOptionsResult"))
    val OBJ_OUTER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeConfigurationOptionsResponse"))
        field(RESULT_OUTER_DESCRIPTOR)
    }

    // unwrap the <DescribeConfigurationOptionsResponse><DescribeConfigurationOptionsResult>...</DescribeConfigurationOptionsResult></DescribeConfigurationOptionsResponse> layer
    val wrapper = deserializer.deserializeStruct(OBJ_OUTER_DESCRIPTOR)
    // The first field inside the outer element must be the result element; anything else,
    // including an empty outer element where the index is null, is rejected instead of leaving the
    // builder silently empty.
    if (wrapper.findNextFieldIndex() != RESULT_OUTER_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap DescribeConfigurationOptions response")
    }
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Options"))
val PLATFORMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformArn"))
val SOLUTIONSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SolutionStackName"))
// The same deserializer, now positioned inside the result element, reads this struct, which
// carries the service XML namespace.
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
    trait(XmlSerialName("DescribeConfigurationOptionsResult"))
        field(OPTIONS_DESCRIPTOR)
        field(PLATFORMARN_DESCRIPTOR)
        field(SOLUTIONSTACKNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are matched by descriptor index, so their XML order does not matter; unknown
        // elements are skipped, and a null index, meaning no more fields, ends the loop.
        loop@while(true) {
            when (findNextFieldIndex()) {
            OPTIONS_DESCRIPTOR.index -> {
                // Each Options element replaces builder.options as a whole, so if it appeared
                // twice the later list would be kept.
                builder.options = deserializer.deserializeList(OPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ConfigurationOptionDescription>()
                    while (hasNextElement()) {
                        // Empty entries are consumed by deserializeNull and dropped via continue,
                        // so the list holds only non-null descriptions and can be shorter than the
                        // number of member elements.
                        val el0 = if (nextHasValue()) {
                            deserializeConfigurationOptionDescriptionDocument(deserializer)
                        } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
            }
            PLATFORMARN_DESCRIPTOR.index -> {
                builder.platformArn = deserializeString()
            }
            SOLUTIONSTACKNAME_DESCRIPTOR.index -> {
                builder.solutionStackName = deserializeString()
            }
            null -> break@loop
            else -> skipValue()
            }
        }
    }
}
