/*
 * Collects Listener values from a list element by parsing each "member" child with
 * deserializeListenerDocument, in document order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.Listener
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeListenerListShape(reader: XmlTagReader): List<Listener> {
    val result = mutableListOf<Listener>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeListenerDocument(curr))
        }
        curr.drop()
    }
    return result
}
