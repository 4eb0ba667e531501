/*
 * Reads a list of Trigger values: each member child is handed to deserializeTriggerDocument and
 * appended in document order, other children are skipped, and no members gives an empty list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.Trigger
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeTriggerListShape(reader: XmlTagReader): List<Trigger> {
    val result = mutableListOf<Trigger>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeTriggerDocument(curr))
        }
        curr.drop()
    }
    return result
}
