/*
 * Reads UpdateApplicationVersion responses in XML. The error function reads the body, parses it as
 * an XML error, and always throws an ElasticBeanstalkException carrying error metadata. The body
 * function first steps into the UpdateApplicationVersionResponse wrapper, then reads the
 * UpdateApplicationVersionResult element, keeping only ApplicationVersion.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.sdk.kotlin.services.elasticbeanstalk.model.UpdateApplicationVersionResponse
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

internal suspend fun throwUpdateApplicationVersionError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body has already been consumed by readAll, so the response is rewrapped with the payload
    // bytes for the error metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val errCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // An empty body raises IllegalStateException here, and the catch below turns it into a
        // parse failure.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (e: Exception) {
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", e).also {
            // No error details were parsed, so the metadata gets only the response.
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Only the else branch exists, so every error code becomes a plain ElasticBeanstalkException
    // with the parsed message.
    val ex = when (errorDetails.code) {
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    throw ex.also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
}

internal fun deserializeUpdateApplicationVersionOperationBody(builder: UpdateApplicationVersionResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("UpdateApplicationVersionResult"))

    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("UpdateApplicationVersionResponse"))
        field(resultDescriptor)
    }

    // The result struct is nested inside the response wrapper element
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first field inside the wrapper must be the result element. If it is missing or another
    // element comes first, parsing stops with a DeserializationException.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) throw DeserializationException("failed to unwrap UpdateApplicationVersion response")

    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ApplicationVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        trait(XmlSerialName("UpdateApplicationVersionResult"))
        field(APPLICATIONVERSION_DESCRIPTOR)
    }

    // The same deserializer continues from inside the wrapper, so this struct is read from the
    // result element's content.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested document deserializer reads from the shared deserializer and consumes
                // the whole ApplicationVersion element.
                APPLICATIONVERSION_DESCRIPTOR.index -> builder.applicationVersion = deserializeApplicationVersionDescriptionDocument(deserializer)
                // A null index means no more fields remain in the result element.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
