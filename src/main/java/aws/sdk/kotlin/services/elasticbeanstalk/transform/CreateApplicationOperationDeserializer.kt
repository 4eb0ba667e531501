/*
 * Turns a CreateApplication HTTP response into either a thrown exception or a filled
 * CreateApplicationResponse builder. On the error path the whole body is read once, an XML error
 * code is parsed from it, and the code picks the exception type, with response metadata attached.
 * On the success path the XML must open with a CreateApplicationResponse element holding
 * CreateApplicationResult, and the Application element inside it is read into the builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateApplicationResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwCreateApplicationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full here so the same bytes can be used both for parsing the error code
    // and, through wrappedCall, by the specific error deserializer.
    val body = call.response.body.readAll()
    val wrappedResp = call.response.withPayload(body)
    val wrappedCall = call.copy(response = wrappedResp)
    val errorDetails = try {
        // A missing body is turned into an exception so it lands in the same catch below and
        // surfaces as an ElasticBeanstalkException with metadata but no parsed error details.
        if (body == null) error("unable to parse error from empty response")
        parseRestXmlErrorResponse(body)
    } catch (ex: Exception) {
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResp, null)
        }
    }

    // Only the code "TooManyApplicationsException" maps to its own deserializer; any other code,
    // including an unrecognized one, becomes a generic ElasticBeanstalkException carrying the
    // parsed message.
    throw when (errorDetails.code) {
        "TooManyApplicationsException" -> TooManyApplicationsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ElasticBeanstalkException(errorDetails.message)
    }.also { setAseErrorMetadata(it, wrappedResp, errorDetails) }
}

internal fun deserializeCreateApplicationOperationBody(builder: CreateApplicationResponse.Builder, body: ByteArray) {
    val deserializer = XmlDeserializer(body)
    // create a wrapping element descriptor to ensure we are un-wrapping as expected
    val WRAPPING_ELEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CreateApplicationResult"))
    val WRAPPER_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CreateApplicationResponse"))
        field(WRAPPING_ELEMENT_DESCRIPTOR)
    }

    // verify we are at the wrapping element
    val wrapperReader = deserializer.deserializeStruct(WRAPPER_DESCRIPTOR)
    // The first field inside the outer element must be CreateApplicationResult; anything else
    // rejects the body before any field is read.
    if (wrapperReader.findNextFieldIndex() != WRAPPING_ELEMENT_DESCRIPTOR.index) {
        throw DeserializationException("failed to unwrap CreateApplication response")
    }

    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Application"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        trait(XmlSerialName("CreateApplicationResult"))
        field(APPLICATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null; unrecognized elements are skipped
        // rather than failing, and a body without Application leaves builder.application unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPLICATION_DESCRIPTOR.index -> builder.application = deserializeApplicationDescriptionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
