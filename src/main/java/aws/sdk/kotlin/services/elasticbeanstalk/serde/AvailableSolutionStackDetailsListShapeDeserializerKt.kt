/*
 * Builds a list with one SolutionStackDescription per member child tag, in document order, each
 * read by deserializeSolutionStackDescriptionDocument. Other tags are skipped, and no members
 * gives an empty list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.SolutionStackDescription
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeAvailableSolutionStackDetailsListShape(reader: XmlTagReader): List<SolutionStackDescription> {
    val result = mutableListOf<SolutionStackDescription>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeSolutionStackDescriptionDocument(curr))
        }
        curr.drop()
    }
    return result
}
