/*
 * Collects every member child of a list element into a List<EventDescription>, parsing each with
 * deserializeEventDescriptionDocument and ignoring other tags. An element with no members yields
 * an empty list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.EventDescription
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeEventDescriptionListShape(reader: XmlTagReader): List<EventDescription> {
    val result = mutableListOf<EventDescription>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                result.add(deserializeEventDescriptionDocument(curr))
            }
        }
        curr.drop()
    }
    return result
}
