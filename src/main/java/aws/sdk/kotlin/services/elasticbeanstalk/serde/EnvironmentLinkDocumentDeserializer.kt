/*
 * Reads an EnvironmentLink from the children of the current XML element. The LinkName and
 * EnvironmentName text is copied into the builder and any other tag is ignored; unreadable text
 * raises DeserializationException.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentLink
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeEnvironmentLinkDocument(reader: XmlTagReader): EnvironmentLink {
    val builder = EnvironmentLink.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "LinkName" -> builder.linkName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "EnvironmentName" -> builder.environmentName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        // Dropping every child, matched or not, means the next nextTag call starts after this
        // child.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
