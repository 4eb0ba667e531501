/*
 * Reads a list of Queue values from XML: each child tag named member is handed to
 * deserializeQueueDocument and appended in document order, other children are skipped, and an
 * element with no members gives an empty list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.Queue
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeQueueListShape(reader: XmlTagReader): List<Queue> {
    val result = mutableListOf<Queue>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeQueueDocument(curr))
        }
        curr.drop()
    }
    return result
}
