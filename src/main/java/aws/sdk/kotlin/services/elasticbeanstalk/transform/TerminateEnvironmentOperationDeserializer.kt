/*
 * Turns the HTTP response of the Elastic Beanstalk TerminateEnvironment call into either a thrown
 * service exception or a filled response builder. The error path reads the whole body once and
 * re-wraps the response with those bytes so that later readers can read them again. It then parses
 * the XML error envelope and picks an exception type by error code. The success path steps through
 * the TerminateEnvironmentResponse and TerminateEnvironmentResult wrapper elements, then copies
 * each known result element into the builder. Nested links, resources and tier go to separate
 * document deserializers.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentHealth
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentHealthStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentLink
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.TerminateEnvironmentResponse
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
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Declared to return Nothing, so every path ends in a throw: either a parse failure or the mapped
 * service exception.
 */
internal suspend fun throwTerminateEnvironmentError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body consumes its stream, and the result may be null, which the check below
    // turns into a parse failure.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the buffered payload, so the specific deserializer used below can
    // still read the body that was consumed above.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A null body throws IllegalStateException inside this try, so an empty response is
        // reported the same way as malformed XML.
        val payloadOrEmpty = checkNotNull(payload) { "unable to parse error from empty response" }
        parseRestXmlErrorResponse(payloadOrEmpty)
    } catch (ex: Exception) {
        // Any parse failure is wrapped with the original as its cause, and metadata is attached
        // with null error details because none could be read.
        val err = ElasticBeanstalkException("Failed to parse response as 'awsQuery' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }
    // Only the InsufficientPrivilegesException code maps to its own type. Any other code,
    // including an unknown one, yields a generic exception carrying the parsed message.
    val exception: ElasticBeanstalkException = when (errorDetails.code) {
        "InsufficientPrivilegesException" -> InsufficientPrivilegesExceptionDeserializer().deserialize(context, wrappedCall) as ElasticBeanstalkException
        else -> ElasticBeanstalkException(errorDetails.message)
    }
    // Metadata is attached after the exception type is chosen, so both branches carry the same
    // response and parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Only elements present in the payload are assigned, so builder fields whose elements are absent
 * keep whatever value they already had.
 */
internal fun deserializeTerminateEnvironmentOperationBody(builder: TerminateEnvironmentResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)

    // the result struct is nested inside the TerminateEnvironmentResponse wrapper element
    val resultDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("TerminateEnvironmentResult"))
    val wrapperDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("TerminateEnvironmentResponse"))
        field(resultDescriptor)
    }
    // Opens the outer TerminateEnvironmentResponse element and positions the reader at its first
    // child.
    val wrapper = deserializer.deserializeStruct(wrapperDescriptor)
    // The first child must be the result element. For example, an empty
    // TerminateEnvironmentResponse gives null here, which does not match the result descriptor's
    // index, so the call fails before any field is read.
    if (wrapper.findNextFieldIndex() != resultDescriptor.index) {
        throw DeserializationException("failed to unwrap TerminateEnvironment response")
    }

    // Each descriptor pairs an XML element name with a kind. The loop below matches on these
    // descriptors' indexes, so each one must also be registered with field() in OBJ_DESCRIPTOR.
    val ABORTABLEOPERATIONINPROGRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("AbortableOperationInProgress"))
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ApplicationName"))
    val CNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CNAME"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("DateCreated"))
    val DATEUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("DateUpdated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val ENDPOINTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EndpointURL"))
    val ENVIRONMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EnvironmentArn"))
    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EnvironmentId"))
    val ENVIRONMENTLINKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("EnvironmentLinks"))
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EnvironmentName"))
    val HEALTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Health"))
    val HEALTHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("HealthStatus"))
    val OPERATIONSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("OperationsRole"))
    val PLATFORMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("PlatformArn"))
    val RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Resources"))
    val SOLUTIONSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("SolutionStackName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("TemplateName"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Tier"))
    val VERSIONLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VersionLabel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        trait(XmlSerialName("TerminateEnvironmentResult"))
        field(ABORTABLEOPERATIONINPROGRESS_DESCRIPTOR)
        field(APPLICATIONNAME_DESCRIPTOR)
        field(CNAME_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DATEUPDATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENDPOINTURL_DESCRIPTOR)
        field(ENVIRONMENTARN_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(ENVIRONMENTLINKS_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
        field(HEALTH_DESCRIPTOR)
        field(HEALTHSTATUS_DESCRIPTOR)
        field(OPERATIONSROLE_DESCRIPTOR)
        field(PLATFORMARN_DESCRIPTOR)
        field(RESOURCES_DESCRIPTOR)
        field(SOLUTIONSTACKNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
        field(VERSIONLABEL_DESCRIPTOR)
    }
    // The struct reader walks the children of TerminateEnvironmentResult, sharing the position of
    // the underlying deserializer.
    val deserializer_OBJ = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while(true) {
        // Null means the result element has no more children. Unrecognised elements fall to
        // skipValue so that extra fields do not stop parsing.
        when(deserializer_OBJ.findNextFieldIndex()) {
            ABORTABLEOPERATIONINPROGRESS_DESCRIPTOR.index -> { builder.abortableOperationInProgress = deserializer_OBJ.deserializeBoolean() }
            APPLICATIONNAME_DESCRIPTOR.index -> { builder.applicationName = deserializer_OBJ.deserializeString() }
            CNAME_DESCRIPTOR.index -> { builder.cname = deserializer_OBJ.deserializeString() }
            // Timestamps arrive as text and are parsed as ISO 8601 strings rather than read as a
            // native timestamp kind.
            DATECREATED_DESCRIPTOR.index -> { builder.dateCreated = Instant.fromIso8601(deserializer_OBJ.deserializeString()) }
            DATEUPDATED_DESCRIPTOR.index -> { builder.dateUpdated = Instant.fromIso8601(deserializer_OBJ.deserializeString()) }
            DESCRIPTION_DESCRIPTOR.index -> { builder.description = deserializer_OBJ.deserializeString() }
            ENDPOINTURL_DESCRIPTOR.index -> { builder.endpointUrl = deserializer_OBJ.deserializeString() }
            ENVIRONMENTARN_DESCRIPTOR.index -> { builder.environmentArn = deserializer_OBJ.deserializeString() }
            ENVIRONMENTID_DESCRIPTOR.index -> { builder.environmentId = deserializer_OBJ.deserializeString() }
            ENVIRONMENTLINKS_DESCRIPTOR.index -> {
                // A fresh list replaces any earlier value. If EnvironmentLinks appeared twice,
                // only the last occurrence would be kept.
                val col0 = mutableListOf<EnvironmentLink>()
                val deserializer_LIST = deserializer.deserializeList(ENVIRONMENTLINKS_DESCRIPTOR)
                while (deserializer_LIST.hasNextElement()) {
                    // Entries with a value are parsed by the link document deserializer on the
                    // shared deserializer. For example, three members with one nil produce a
                    // two-element list.
                    if (deserializer_LIST.nextHasValue()) {
                        col0.add(deserializeEnvironmentLinkDocument(deserializer))
                        continue
                    }
                    // The null entry must still be consumed so that hasNextElement moves on to the
                    // next member instead of seeing the same one again.
                    deserializer_LIST.deserializeNull()
                }
                builder.environmentLinks = col0
            }
            ENVIRONMENTNAME_DESCRIPTOR.index -> { builder.environmentName = deserializer_OBJ.deserializeString() }
            // Enum elements are read as plain strings and converted by the enum's fromValue.
            HEALTH_DESCRIPTOR.index -> { builder.health = EnvironmentHealth.fromValue(deserializer_OBJ.deserializeString()) }
            HEALTHSTATUS_DESCRIPTOR.index -> { builder.healthStatus = EnvironmentHealthStatus.fromValue(deserializer_OBJ.deserializeString()) }
            OPERATIONSROLE_DESCRIPTOR.index -> { builder.operationsRole = deserializer_OBJ.deserializeString() }
            PLATFORMARN_DESCRIPTOR.index -> { builder.platformArn = deserializer_OBJ.deserializeString() }
            // The nested struct is handed the outer deserializer, which is positioned at the
            // Resources element, so the helper reads that element itself.
            RESOURCES_DESCRIPTOR.index -> { builder.resources = deserializeEnvironmentResourcesDescriptionDocument(deserializer) }
            SOLUTIONSTACKNAME_DESCRIPTOR.index -> { builder.solutionStackName = deserializer_OBJ.deserializeString() }
            STATUS_DESCRIPTOR.index -> { builder.status = EnvironmentStatus.fromValue(deserializer_OBJ.deserializeString()) }
            TEMPLATENAME_DESCRIPTOR.index -> { builder.templateName = deserializer_OBJ.deserializeString() }
            // Tier follows the same pattern as Resources and is decoded by its own document
            // function.
            TIER_DESCRIPTOR.index -> { builder.tier = deserializeEnvironmentTierDocument(deserializer) }
            VERSIONLABEL_DESCRIPTOR.index -> { builder.versionLabel = deserializer_OBJ.deserializeString() }
            // Leaves the loop only when the struct reader reports no further children.
            null -> break@loop
            else -> deserializer_OBJ.skipValue()
        }
    }
}
