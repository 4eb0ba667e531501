/*
 * Turns a DescribeInstancesHealth HTTP response into either a thrown exception or values set on a
 * response builder. On failure, the body is read once and parsed as an XML error, and its error
 * code picks the exception type. Error metadata is then attached to that exception before it is
 * thrown. On success, the XML deserializer first steps into the DescribeInstancesHealthResponse
 * element. It requires DescribeInstancesHealthResult as the first field there, then copies that
 * element's fields into the builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.xml.parseRestXmlErrorResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeInstancesHealthResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.sdk.kotlin.services.elasticbeanstalk.model.SingleInstanceHealth
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Never returns normally. The body is read fully here, and wrappedResponse carries those same
 * bytes, so the specific exception deserializers below can read the body again.
 */
private suspend fun throwDescribeInstancesHealthError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        // An empty body fails this check, and the catch turns that into a generic
        // ElasticBeanstalkException whose metadata is attached with no parsed error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, the code "InvalidRequestException" is built by
    // InvalidRequestExceptionDeserializer; any unrecognised code falls back to the generic
    // exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ElasticBeanstalkServiceException" -> ElasticBeanstalkServiceExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ElasticBeanstalkException(errorDetails.message)
    }

    // Attaching metadata after the choice means every branch, including the fallback, carries the
    // parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDescribeInstancesHealthOperationBody(builder: DescribeInstancesHealthResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // unwrap: DescribeInstancesHealthResult
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("DescribeInstancesHealthResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("DescribeInstancesHealthResponse"))
        field(resultDescriptor)
    }
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The next field inside the wrapper must be the result element; otherwise deserialization
    // stops. The same deserializer then carries on inside that element from the struct read below.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap DescribeInstancesHealth response")
    }

    val INSTANCEHEALTHLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("InstanceHealthList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextToken"))
    val REFRESHEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("RefreshedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        trait(XmlSerialName("DescribeInstancesHealthResult"))
        field(INSTANCEHEALTHLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REFRESHEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear until findNextFieldIndex returns null.
        // Unknown elements are skipped, and fields that are absent leave the builder's properties
        // unchanged.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INSTANCEHEALTHLIST_DESCRIPTOR.index -> builder.instanceHealthList =
                    deserializer.deserializeList(INSTANCEHEALTHLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<SingleInstanceHealth>()
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped, so the built list can be
                            // shorter than the number of members in the XML.
                            val el0 = if (nextHasValue()) {
                                deserializeSingleInstanceHealthDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // RefreshedAt arrives as ISO 8601 text and is converted to an Instant.
                REFRESHEDAT_DESCRIPTOR.index -> builder.refreshedAt = deserializeString().let { Instant.fromIso8601(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
