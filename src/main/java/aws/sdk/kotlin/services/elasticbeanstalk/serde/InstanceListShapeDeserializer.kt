/*
 * Parses each "member" child of a list element into an Instance with deserializeInstanceDocument,
 * in order. Other children are skipped, and an element without members gives an empty list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.Instance
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeInstanceListShape(reader: XmlTagReader): List<Instance> {
    val result = mutableListOf<Instance>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeInstanceDocument(curr))
        }
        curr.drop()
    }
    return result
}
