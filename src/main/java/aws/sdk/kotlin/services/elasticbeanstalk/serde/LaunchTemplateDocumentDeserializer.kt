/*
 * Reads a LaunchTemplate from the children of the current XML element. Its id comes from the "Id"
 * child's text, other tags are ignored, and unreadable text raises DeserializationException.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.LaunchTemplate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeLaunchTemplateDocument(reader: XmlTagReader): LaunchTemplate {
    val builder = LaunchTemplate.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Only the exact tag "Id" is recognised; if it appears more than once, the last occurrence
        // wins.
        when (curr.tagName) {
            "Id" -> builder.id = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
