/*
 * Reads a Queue from the children of the current XML element. The Name and URL text is copied into
 * the builder's name and url, other tags are skipped, and unreadable text raises
 * DeserializationException.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.Queue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeQueueDocument(reader: XmlTagReader): Queue {
    val builder = Queue.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // The tag is matched as "URL" in capitals, so a child named "Url" would be ignored.
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "URL" -> builder.url = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
