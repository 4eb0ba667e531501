/*
 * Turns a CreateConfigurationTemplate HTTP reply into either a thrown exception or filled response
 * fields. The error path parses the XML error body, chooses a modeled exception by the error code
 * or falls back to ElasticBeanstalkException, and attaches response and error metadata. The
 * success path unwraps the awsQuery envelope and reads each result child into the response
 * builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ConfigurationDeploymentStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateConfigurationTemplateResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwCreateConfigurationTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload gives a response that carries these bytes, and the copied call hands that
    // response to the exception deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // checkNotNull turns a null payload into an IllegalStateException, so it takes the same
        // catch path as a malformed body.
        val payload = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // With no parsed details, the base exception keeps the parse failure as cause and gets
        // metadata from the response alone.
        val exception = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // For example, code TooManyBucketsException builds that modeled exception from the same
    // payload, while an unlisted code yields ElasticBeanstalkException with the parsed message.
    val exception = when (errorDetails.code) {
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyBucketsException" -> TooManyBucketsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyConfigurationTemplatesException" -> TooManyConfigurationTemplatesExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    // Metadata is attached after the choice, so modeled and fallback exceptions carry the same
    // response and error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fills the response builder it extends, starting from raw payload bytes rather than a reader.
 */
internal fun CreateConfigurationTemplateResponse.Builder.deserializeCreateConfigurationTemplateOperationBody(payload: ByteArray) {
    val builder = this
    // Throws DeserializationException unless the root is CreateConfigurationTemplateResponse and
    // its first child is CreateConfigurationTemplateResult.
    val reader = xmlTagReader(payload).unwrapAwsQueryResponse("CreateConfigurationTemplate")
    while (true) {
        val curr = reader.nextTag() ?: break
        // OptionSettings goes to the option setting list reader; a bad timestamp or a
        // DeploymentStatus that fromValue rejects becomes a DeserializationException.
        when (curr.tagName) {
            "ApplicationName" -> builder.applicationName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "DateCreated" -> builder.dateCreated = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
            "DateUpdated" -> builder.dateUpdated = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
            "DeploymentStatus" -> builder.deploymentStatus = curr.tryData().mapCatching { ConfigurationDeploymentStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#ConfigurationDeploymentStatus`)", it) }
            "Description" -> builder.description = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "EnvironmentName" -> builder.environmentName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "OptionSettings" -> builder.optionSettings = deserializeConfigurationOptionSettingListShape(curr)
            "PlatformArn" -> builder.platformArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "SolutionStackName" -> builder.solutionStackName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "TemplateName" -> builder.templateName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        curr.drop()
    }
}
