/*
 * Reads one ApplicationDescription from the XML child tags under the reader's current tag, filling
 * a fresh builder one tag at a time. Each child is matched by its exact tag name. String tags take
 * the tag text, the two date tags parse that text as ISO 8601 timestamps, and list or nested tags
 * are handed to their own deserializers. Tags that do not match are skipped, and a failed
 * conversion throws DeserializationException with the cause attached.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeApplicationDescriptionDocument(reader: XmlTagReader): ApplicationDescription {
    val builder = ApplicationDescription.Builder()
    while (true) {
        // A null from nextTag ends the loop. The elvis break is the only exit, so the loop runs
        // once for each child tag.
        val curr = reader.nextTag() ?: break
        // A tag with no matching branch does nothing here. A tag that appears twice overwrites the
        // earlier value, so the last one wins.
        when (curr.tagName) {
            "ApplicationArn" -> builder.applicationArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "ApplicationName" -> builder.applicationName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Description" -> builder.description = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "DateCreated" -> builder.dateCreated = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
            "DateUpdated" -> builder.dateUpdated = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
            "Versions" -> builder.versions = deserializeStringListShape(curr)
            "ConfigurationTemplates" -> builder.configurationTemplates = deserializeStringListShape(curr)
            "ResourceLifecycleConfig" -> builder.resourceLifecycleConfig = deserializeApplicationResourceLifecycleConfigDocument(curr)
        }
        // Runs for every child, whether it matched or not, so the reader moves past whatever is
        // left of that tag before it reads the next sibling.
        curr.drop()
    }
    // Runs before build so that any defaults the builder supplies are in place when the
    // constructor reads its fields.
    builder.correctErrors()
    return builder.build()
}
