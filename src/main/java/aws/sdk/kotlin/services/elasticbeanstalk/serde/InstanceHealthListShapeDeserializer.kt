/*
 * Collects every member child of a list element into a List<SingleInstanceHealth> using
 * deserializeSingleInstanceHealthDocument, skipping other tags and returning an empty list when no
 * members appear.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.SingleInstanceHealth
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeInstanceHealthListShape(reader: XmlTagReader): List<SingleInstanceHealth> {
    val result = mutableListOf<SingleInstanceHealth>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                result.add(deserializeSingleInstanceHealthDocument(curr))
            }
        }
        curr.drop()
    }
    return result
}
