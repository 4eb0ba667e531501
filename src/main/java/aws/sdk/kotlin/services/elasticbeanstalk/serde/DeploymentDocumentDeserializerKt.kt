/*
 * Builds a Deployment from the child tags of one XML element. Each tag is matched by name and its
 * text is parsed into the builder. Status and VersionLabel are taken as strings, DeploymentId as a
 * Long and DeploymentTime as an ISO 8601 timestamp. Unknown tags are skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.Deployment
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeDeploymentDocument(reader: XmlTagReader): Deployment {
    val builder = Deployment.Builder()

    loop@ while (true) {
        // nextTag returns null once the element has no more children, and that ends the loop.
        val curr = reader.nextTag() ?: break
        // If text fails to parse, for example "abc" for DeploymentId, a DeserializationException
        // is thrown with the parse failure as its cause. If a tag repeats, the last value wins
        // because each match overwrites the builder field.
        when (curr.tagName) {
            "Status" -> builder.status = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "DeploymentId" -> builder.deploymentId = curr.tryData().parseLong().getOrElse { throw DeserializationException("expected (long: `com.amazonaws.elasticbeanstalk#NullableLong`)", it) }
            "VersionLabel" -> builder.versionLabel = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "DeploymentTime" -> builder.deploymentTime = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#DeploymentTimestamp`)", it) }
            else -> {}
        }
        // Dropping the current tag consumes the rest of it, so the next nextTag starts at the
        // following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
