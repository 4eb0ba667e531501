/*
 * Reads an XML list of ManagedActionHistoryItem elements. Each "member" child becomes an item via
 * deserializeManagedActionHistoryItemDocument, in document order, and any other child is skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ManagedActionHistoryItem
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeManagedActionHistoryItemsShape(reader: XmlTagReader): List<ManagedActionHistoryItem> {
    val result = mutableListOf<ManagedActionHistoryItem>()
    while (true) {
        val curr0 = reader.nextTag()
        when (curr0) {
            null -> break
            else -> {
                when {
                    curr0.tagName == "member" -> {
                        result.add(deserializeManagedActionHistoryItemDocument(curr0))
                    }
                }
                // drop() consumes what remains of the child, so the next nextTag() starts at its
                // sibling whether or not the child was a member.
                curr0.drop()
            }
        }
    }
    return result
}
