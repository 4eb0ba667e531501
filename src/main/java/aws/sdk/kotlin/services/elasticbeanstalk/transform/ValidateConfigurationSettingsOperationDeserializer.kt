/*
 * Turns the HTTP response of the ValidateConfigurationSettings call into a
 * ValidateConfigurationSettingsResponse, or into a thrown exception. deserialize checks the status
 * first and hands any non-success response to throwValidateConfigurationSettingsError, which reads
 * the body, parses the error code and picks an exception. On success the body bytes go to
 * deserializeValidateConfigurationSettingsOperationBody. That function unwraps the outer response
 * element and then fills the builder's messages from the Messages list. The builder is finished
 * only after the body has been read.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.sdk.kotlin.services.elasticbeanstalk.model.ValidateConfigurationSettingsResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ValidationMessage
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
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

public class ValidateConfigurationSettingsOperationDeserializer : HttpDeserialize<ValidateConfigurationSettingsResponse> {
    /**
     * The error helper returns Nothing, so a non-success status never reaches the builder; a
     * success with a null body builds a response with no fields set.
     */
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ValidateConfigurationSettingsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwValidateConfigurationSettingsError(context, call)
        }

        val builder = ValidateConfigurationSettingsResponse.Builder()

        response.body.readAll()?.let { deserializeValidateConfigurationSettingsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Reads the body once and rebuilds the response and call around those bytes, so the specific
 * exception deserializers below are handed the wrapped call.
 */
internal suspend fun throwValidateConfigurationSettingsError(context: ExecutionContext, call: HttpCall): Nothing {
    val response = call.response
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // A null payload is made to fail here, so an empty body takes the same path as unparsable
        // XML: an ElasticBeanstalkException whose metadata comes from the response alone, with no
        // parsed details.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        throw ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched exactly; any other code yields a generic ElasticBeanstalkException
    // carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyBucketsException" -> TooManyBucketsExceptionDeserializer().deserialize(context, wrappedCall)
        else -> ElasticBeanstalkException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so every exception thrown from this
    // point carries both the response and the parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeValidateConfigurationSettingsOperationBody(builder: ValidateConfigurationSettingsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ValidateConfigurationSettingsResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ValidateConfigurationSettingsResponse"))

        field(resultDescriptor)
    }

    // unwrap the ValidateConfigurationSettingsResult element
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first child of the wrapper must be the result element; a body whose first child is any
    // other element is rejected here rather than skipped.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) throw DeserializationException("failed to unwrap ValidateConfigurationSettings response")

    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Messages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        trait(XmlSerialName("ValidateConfigurationSettingsResult"))

        field(MESSAGES_DESCRIPTOR)
    }

    // Fields are read until findNextFieldIndex returns null, and unknown elements are skipped, so
    // extra elements in the result do not cause a failure.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A second Messages element would replace the list read from the first, because
                // each match assigns a new list.
                MESSAGES_DESCRIPTOR.index -> builder.messages =
                    deserializer.deserializeList(MESSAGES_DESCRIPTOR) {
                        val col0 = mutableListOf<ValidationMessage>()
                        while (hasNextElement()) {
                            // Entries without a value are consumed and left out; a Messages list
                            // of three entries with one empty gives a list of two.
                            val el0 = if (nextHasValue()) { deserializeValidationMessageDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
