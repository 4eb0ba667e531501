/*
 * Turns the HTTP response of a TerminateEnvironment call into either a
 * TerminateEnvironmentResponse or a thrown exception. deserialize checks the status first. A
 * non-success status goes to throwTerminateEnvironmentError, which parses the XML error body and
 * picks an exception by its error code. A success status passes the raw bytes to
 * deserializeTerminateEnvironmentOperationBody, which fills a response builder one tag at a time.
 * The builder is the only state passed between these steps, and build runs only after the body
 * parser returns.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentHealth
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentHealthStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.TerminateEnvironmentResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

class TerminateEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<TerminateEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TerminateEnvironmentResponse {
        // throwTerminateEnvironmentError returns Nothing, so on a failure status control never
        // reaches the builder and no response is built from an error body.
        if (!call.response.status.isSuccess()) throwTerminateEnvironmentError(context, call, payload)

        val builder = TerminateEnvironmentResponse.Builder()
        // A null payload is not an error here: the response is built with no member assigned.
        if (payload != null) {
            deserializeTerminateEnvironmentOperationBody(builder, payload)
        }
        return builder.build()
    }
}

private fun throwTerminateEnvironmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to the response, and a copy of the call holds that response,
    // so the specific exception deserializer and the error metadata both see the same body as
    // payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // checkNotNull throws on a null payload, and the catch below turns that into the same
        // parse-failure exception as malformed XML.
        checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        val err = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
        // No error details could be parsed, so the metadata gets null details, and the underlying
        // failure stays attached as the cause.
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Only InsufficientPrivilegesException has its own deserializer. Every other code becomes a
    // generic ElasticBeanstalkException that carries the parsed message.
    val ex = when (errorDetails.code) {
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    // Metadata is set after the exception is chosen, so both branches carry the wrapped response
    // and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeTerminateEnvironmentOperationBody(builder: TerminateEnvironmentResponse.Builder, payload: ByteArray) {
    val document = xmlTagReader(payload)
    // The decoder returned for the operation name is the parent whose child tags are the response
    // members read below.
    val rootDecoder = document.unwrapAwsQueryResponse("TerminateEnvironment")
    while (true) {
        // nextTag returns null when no child tags remain, which ends the loop. Members may arrive
        // in any order, and a repeated tag overwrites the value set earlier.
        val memberDecoder = rootDecoder.nextTag() ?: break
        // Each scalar member reads its text with tryData and then converts it. A read or
        // conversion failure is rethrown as a DeserializationException naming the expected shape.
        // For enums, fromValue runs inside mapCatching, so an exception it throws follows the same
        // path. EnvironmentLinks, Tier and Resources are handed to their own deserializers along
        // with the member decoder.
        when (memberDecoder.tagName) {
            "Health" -> builder.health = memberDecoder.tryData().mapCatching { EnvironmentHealth.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#EnvironmentHealth`)", it) }
            "Status" -> builder.status = memberDecoder.tryData().mapCatching { EnvironmentStatus.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#EnvironmentStatus`)", it) }
            "DateUpdated" -> builder.dateUpdated = memberDecoder.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#UpdateDate`)", it) }
            "AbortableOperationInProgress" -> builder.abortableOperationInProgress = memberDecoder.tryData().parseBoolean()
                .getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.elasticbeanstalk#AbortableOperationInProgress`)", it) }
            "PlatformArn" -> builder.platformArn = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#PlatformArn`)", it) }
            "SolutionStackName" -> builder.solutionStackName = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#SolutionStackName`)", it) }
            "TemplateName" -> builder.templateName = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#ConfigurationTemplateName`)", it) }
            "DateCreated" -> builder.dateCreated = memberDecoder.tryData().parseTimestamp(TimestampFormat.ISO_8601)
                .getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#CreationDate`)", it) }
            "EnvironmentArn" -> builder.environmentArn = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#EnvironmentArn`)", it) }
            "EnvironmentLinks" -> builder.environmentLinks = deserializeEnvironmentLinksShape(memberDecoder)
            "EnvironmentId" -> builder.environmentId = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#EnvironmentId`)", it) }
            "Description" -> builder.description = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#Description`)", it) }
            "Tier" -> builder.tier = deserializeEnvironmentTierDocument(memberDecoder)
            "Resources" -> builder.resources = deserializeEnvironmentResourcesDescriptionDocument(memberDecoder)
            "VersionLabel" -> builder.versionLabel = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#VersionLabel`)", it) }
            "CNAME" -> builder.cname = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#DNSCname`)", it) }
            "EndpointURL" -> builder.endpointUrl = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#EndpointURL`)", it) }
            "HealthStatus" -> builder.healthStatus = memberDecoder.tryData().mapCatching { EnvironmentHealthStatus.fromValue(it) }
                .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#EnvironmentHealthStatus`)", it) }
            "EnvironmentName" -> builder.environmentName = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#EnvironmentName`)", it) }
            "OperationsRole" -> builder.operationsRole = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#OperationsRole`)", it) }
            "ApplicationName" -> builder.applicationName = memberDecoder.tryData()
                .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#ApplicationName`)", it) }
            else -> { } // skip unknown members
        }
        // drop runs for every member, handled or skipped, so the rest of that tag is consumed
        // before the next nextTag call. Unknown members therefore do not derail the loop.
        memberDecoder.drop()
    }
}
