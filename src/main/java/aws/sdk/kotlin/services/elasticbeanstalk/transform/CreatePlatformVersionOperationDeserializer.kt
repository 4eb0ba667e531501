/*
 * Turns a CreatePlatformVersion HTTP response into either a thrown exception or filled response
 * builder fields. On failure, throwCreatePlatformVersionError reads the whole body once, rebuilds
 * the response and call around those bytes, parses the XML error code and hands off to a
 * deserializer chosen by that code. On success, deserializeCreatePlatformVersionOperationBody
 * reads the XML in two levels. It first enters the outer response element and checks that the
 * result element comes next. It then reads the result element's children into the builder with the
 * same deserializer.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreatePlatformVersionResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwCreatePlatformVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once, and wrappedResponse and wrappedCall carry these bytes so
    // the code-specific deserializers below parse the same payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        // A missing body fails here, and the catch turns it into the same parse-failure exception
        // as malformed XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val parseError = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
        // No ErrorDetails could be parsed, so metadata is attached from the response alone.
        parseError.setAseErrorMetadata(wrappedResponse, null)
        throw parseError
    }

    // Only the three listed codes get typed exceptions; any other code, including a null one,
    // falls back to the generic service exception carrying the parsed message.
    val e = when (errorDetails.code) {
        "TooManyPlatformsException" -> TooManyPlatformsExceptionDeserializer().deserialize(context, wrappedCall)
        "ElasticBeanstalkServiceException" -> ElasticBeanstalkServiceExceptionDeserializer().deserialize(context, wrappedCall)
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    // Metadata goes on whichever exception was chosen, so typed and generic errors both carry the
    // response and the parsed details.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeCreatePlatformVersionOperationBody(builder: CreatePlatformVersionResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val CREATEPLATFORMVERSIONRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreatePlatformVersionResult"))
    val CREATEPLATFORMVERSIONRESPONSE_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreatePlatformVersionResponse"))
        field(CREATEPLATFORMVERSIONRESULT_DESCRIPTOR)
    }

    // step into the CreatePlatformVersionResult wrapper element
    val wrapper = deserializer.deserializeStruct(CREATEPLATFORMVERSIONRESPONSE_DESCRIPTOR)
    // The first child of the outer element must be the result element; anything else, including an
    // empty outer element where the index is null, is rejected.
    if (wrapper.findNextFieldIndex() != CREATEPLATFORMVERSIONRESULT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap CreatePlatformVersion response")
    }

    val BUILDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Builder"))
    val PLATFORMSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("PlatformSummary"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        trait(XmlSerialName("CreatePlatformVersionResult"))
        field(BUILDER_DESCRIPTOR)
        field(PLATFORMSUMMARY_DESCRIPTOR)
    }

    // The same deserializer is reused and is now positioned inside the result element, so this
    // struct reads that element's children.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUILDER_DESCRIPTOR.index -> builder.builder = deserializeBuilderDocument(deserializer)
                PLATFORMSUMMARY_DESCRIPTOR.index -> builder.platformSummary = deserializePlatformSummaryDocument(deserializer)
                // A null index means there are no more children; unrecognised elements are skipped
                // so they do not stop the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
