/*
 * Reads a Listener from the children of the current XML element, taking Protocol as text and Port
 * as an integer. Other tags are ignored, and an unreadable or unparsable value raises
 * DeserializationException.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.Listener
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeListenerDocument(reader: XmlTagReader): Listener {
    val builder = Listener.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // For example, <Port>80</Port> sets port to 80, while <Port>http</Port> fails parseInt and
        // throws.
        when (curr.tagName) {
            "Protocol" -> builder.protocol = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Port" -> builder.port = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticbeanstalk#Integer`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
