/*
 * Handles the CreateEnvironment reply in two ways. throwCreateEnvironmentError always throws: it
 * parses the XML error body, maps InsufficientPrivilegesException and TooManyEnvironmentsException
 * to their modeled exceptions, uses ElasticBeanstalkException for any other code, and sets
 * response and error metadata on the result. deserializeCreateEnvironmentOperationBody instead
 * unwraps the awsQuery envelope and copies each known result child into the response builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateEnvironmentResponse
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentHealth
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentHealthStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.xml.parseRestXmlErrorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The return type Nothing marks that every path through here ends in a throw.
 */
internal fun throwCreateEnvironmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The rebuilt response carries the payload bytes, and the copied call passes it to the modeled
    // exception deserializers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null payload fails checkNotNull here and joins the unparseable-body path below.
        val payload = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payload)
    } catch (ex: Exception) {
        // If parsing fails, the base exception wraps that failure and its metadata comes from the
        // response only, since no error code or message is known.
        val exception = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // The code string picks the exception: for example, TooManyEnvironmentsException is rebuilt
    // from the payload by its deserializer, and an unknown code gives the base exception with the
    // parsed message.
    val exception = when (errorDetails.code) {
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyEnvironmentsException" -> TooManyEnvironmentsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so callers see the same response and
    // error details either way.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Writes into the passed builder in place and returns nothing; fields whose tags are absent are
 * left untouched.
 */
internal fun deserializeCreateEnvironmentOperationBody(builder: CreateEnvironmentResponse.Builder, payload: ByteArray) {
    // The reply must start with CreateEnvironmentResponse whose first child is
    // CreateEnvironmentResult; otherwise DeserializationException is thrown before any field is
    // read.
    val reader = xmlTagReader(payload).unwrapAwsQueryResponse("CreateEnvironment")
    while (true) {
        val curr = reader.nextTag() ?: break
        // Values are parsed per kind: AbortableOperationInProgress via parseBoolean, dates as ISO
        // 8601 timestamps, Health, HealthStatus and Status through their enums' fromValue, and
        // EnvironmentLinks, Resources and Tier through nested readers; any read or parse failure
        // becomes DeserializationException with the original error as cause.
        when (curr.tagName) {
            "AbortableOperationInProgress" -> builder.abortableOperationInProgress = curr.tryData().parseBoolean().getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.elasticbeanstalk#AbortableOperationInProgress`)", it) }
            "ApplicationName" -> builder.applicationName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "CNAME" -> builder.cname = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "DateCreated" -> builder.dateCreated = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
            "DateUpdated" -> builder.dateUpdated = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
            "Description" -> builder.description = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "EndpointURL" -> builder.endpointUrl = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "EnvironmentArn" -> builder.environmentArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "EnvironmentId" -> builder.environmentId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "EnvironmentLinks" -> builder.environmentLinks = deserializeEnvironmentLinksShape(curr)
            "EnvironmentName" -> builder.environmentName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Health" -> builder.health = curr.tryData().mapCatching { EnvironmentHealth.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#EnvironmentHealth`)", it) }
            "HealthStatus" -> builder.healthStatus = curr.tryData().mapCatching { EnvironmentHealthStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#EnvironmentHealthStatus`)", it) }
            "OperationsRole" -> builder.operationsRole = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "PlatformArn" -> builder.platformArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Resources" -> builder.resources = deserializeEnvironmentResourcesDescriptionDocument(curr)
            "SolutionStackName" -> builder.solutionStackName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Status" -> builder.status = curr.tryData().mapCatching { EnvironmentStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#EnvironmentStatus`)", it) }
            "TemplateName" -> builder.templateName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Tier" -> builder.tier = deserializeEnvironmentTierDocument(curr)
            "VersionLabel" -> builder.versionLabel = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        // Dropping each child after its branch keeps the loop on the next sibling, even for tags
        // no branch names.
        curr.drop()
    }
}
