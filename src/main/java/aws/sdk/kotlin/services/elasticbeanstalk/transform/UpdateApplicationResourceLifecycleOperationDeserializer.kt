/*
 * Turns the HTTP response of the UpdateApplicationResourceLifecycle call into either a thrown
 * exception or values on a response builder. On the error path, the body is read once and then
 * re-attached to a copied call so that a code-specific deserializer can read it again. The XML
 * error code then picks that deserializer, with a generic ElasticBeanstalkException as the
 * fallback. On the success path, the UpdateApplicationResourceLifecycleResponse element must have
 * UpdateApplicationResourceLifecycleResult as its first child. The application name and lifecycle
 * config are read from that child.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.sdk.kotlin.services.elasticbeanstalk.model.UpdateApplicationResourceLifecycleResponse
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

internal suspend fun throwUpdateApplicationResourceLifecycleError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body consumes the response stream, so the bytes are put back into a copied
    // response and call before anything else parses them.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        // A null body throws here and is caught below, so an empty response ends as the wrapping
        // exception, which carries response metadata but no error details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex).also {
            it.setAseErrorMetadata(response, null)
        }
    }

    // deserialize the error type based on the error code
    val deserializer = when (errorDetails.code) {
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer()
        else -> null
    }

    // Any code without a match gets a null deserializer, so the fallback holds only the parsed
    // message. For example, code "Throttling" yields ElasticBeanstalkException(message).
    val exception = deserializer?.deserialize(context, wrappedCall) as ElasticBeanstalkException?
        ?: ElasticBeanstalkException(errorDetails.message)

    // The response and the parsed error details are attached to whichever exception was chosen,
    // the specific one or the fallback.
    exception.also { it.setAseErrorMetadata(response, errorDetails) }
    throw exception
}

internal fun deserializeUpdateApplicationResourceLifecycleOperationBody(
    builder: UpdateApplicationResourceLifecycleResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = XmlDeserializer(payload)

    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("UpdateApplicationResourceLifecycleResult"))

    val outerDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("UpdateApplicationResourceLifecycleResponse"))
        field(resultDescriptor)
    }

    // the result is wrapped in the response element; it must be the first field
    val wrapper = deserializer.deserializeStruct(outerDescriptor)
    // If the first child is some other element, or there is no child at all, the index differs and
    // parsing stops before any builder field is set.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap UpdateApplicationResourceLifecycle response")
    }

    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ApplicationName"))
    val RESOURCELIFECYCLECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ResourceLifecycleConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
            trait(XmlSerialName("UpdateApplicationResourceLifecycleResult"))
            field(APPLICATIONNAME_DESCRIPTOR)
            field(RESOURCELIFECYCLECONFIG_DESCRIPTOR)
        }

    // Fields may arrive in any order, and unknown elements are skipped. The loop ends only when
    // findNextFieldIndex returns null at the end of the struct.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONNAME_DESCRIPTOR.index -> builder.applicationName = deserializeString()
                // The nested config is parsed from the same deserializer, which continues from the
                // current element.
                RESOURCELIFECYCLECONFIG_DESCRIPTOR.index -> builder.resourceLifecycleConfig = deserializeApplicationResourceLifecycleConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
