/*
 * Reads one ApplicationVersionDescription element into its model. Each child tag matched by name
 * sets one builder field: strings are copied as text, DateCreated and DateUpdated are parsed as
 * ISO 8601 timestamps, Status is mapped through ApplicationVersionStatus.fromValue, and
 * SourceBuildInformation and SourceBundle go to their own nested readers.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationVersionDescription
import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationVersionStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeApplicationVersionDescriptionDocument(reader: XmlTagReader): ApplicationVersionDescription {
    val builder = ApplicationVersionDescription.Builder()
    while (true) {
        // A repeated child tag overwrites the value set before it, so the last one wins.
        val curr = reader.nextTag() ?: break
        // Any failure to read, parse or map a value becomes a DeserializationException naming the
        // expected shape, with the original error as cause; mapCatching folds an exception thrown
        // by fromValue into that same failed result.
        when (curr.tagName) {
            "ApplicationVersionArn" -> builder.applicationVersionArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "ApplicationName" -> builder.applicationName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Description" -> builder.description = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "VersionLabel" -> builder.versionLabel = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "SourceBuildInformation" -> builder.sourceBuildInformation = deserializeSourceBuildInformationDocument(curr)
            "BuildArn" -> builder.buildArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "SourceBundle" -> builder.sourceBundle = deserializeS3LocationDocument(curr)
            "DateCreated" -> builder.dateCreated = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
            "DateUpdated" -> builder.dateUpdated = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
            "Status" -> builder.status = curr.tryData().mapCatching { ApplicationVersionStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#ApplicationVersionStatus`)", it) }
        }
        // Dropping after every branch, matched or not, leaves the reader at the next sibling, so
        // unknown tags are skipped without error.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
