/*
 * Reads the child elements of one event element into an EventDescription, one tag at a time, until
 * the reader has no children left. Each recognised tag's text is stored in the matching builder
 * field, and any other tag is skipped. Text that cannot be read, matched to an EventSeverity, or
 * parsed as an ISO 8601 timestamp raises a DeserializationException that wraps the underlying
 * cause.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.EventDescription
import aws.sdk.kotlin.services.elasticbeanstalk.model.EventSeverity
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeEventDescriptionDocument(reader: XmlTagReader): EventDescription {
    val builder = EventDescription.Builder()
    while (true) {
        val curr = reader.nextTag()
        // A null tag means the children are exhausted. Only then is the builder corrected and
        // built, so an element with no children still yields an EventDescription with none of
        // these fields set.
        if (curr == null) {
            builder.correctErrors()
            return builder.build()
        }

        // Tags not listed match no branch and are just dropped below, so unexpected elements do
        // not fail the read.
        when (curr.tagName) {
            "Message" -> {
                builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#EventMessage`)", it) }
            }

            "RequestId" -> {
                builder.requestId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#RequestId`)", it) }
            }

            "PlatformArn" -> {
                builder.platformArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#PlatformArn`)", it) }
            }

            "TemplateName" -> {
                builder.templateName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#ConfigurationTemplateName`)", it) }
            }

            "VersionLabel" -> {
                builder.versionLabel = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#VersionLabel`)", it) }
            }

            "EnvironmentName" -> {
                builder.environmentName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#EnvironmentName`)", it) }
            }

            "Severity" -> {
                // runCatching wraps both the text read and fromValue, so a failure in either one
                // surfaces as the same enum error.
                builder.severity = kotlin.runCatching {
                    EventSeverity.fromValue(curr.tryData().getOrThrow())
                }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#EventSeverity`)", it) }
            }

            "EventDate" -> {
                // The tag text must be an ISO 8601 timestamp; any other format takes the error
                // branch.
                builder.eventDate = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#EventDate`)", it) }
            }

            "ApplicationName" -> {
                builder.applicationName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#ApplicationName`)", it) }
            }

        }

        // This runs for skipped tags too, so the next nextTag call moves past this tag's content.
        curr.drop() // consume the rest of `curr`
    }
}
