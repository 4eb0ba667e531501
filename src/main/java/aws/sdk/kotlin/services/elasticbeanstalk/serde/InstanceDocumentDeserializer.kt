/*
 * Reads one instance element into an Instance, taking only the Id child's text and skipping every
 * other child tag. When the children run out, the builder is corrected and built, and unreadable
 * Id text throws a DeserializationException.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.Instance
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeInstanceDocument(reader: XmlTagReader): Instance {
    val builder = Instance.Builder()
    while (true) {
        val curr = reader.nextTag()
        if (curr == null) {
            builder.correctErrors()
            return builder.build()
        }

        when (curr.tagName) {
            "Id" -> {
                builder.id = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#ResourceId`)", it) }
            }

        }

        curr.drop() // consume the rest of `curr`
    }
}
