/*
 * Builds a list of environment links from XML, one per member child, in document order; other
 * children are skipped, and an element with no children gives an empty list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentLink
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeEnvironmentLinksShape(reader: XmlTagReader): List<EnvironmentLink> {
    val collection = mutableListOf<EnvironmentLink>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> {
                collection.add(deserializeEnvironmentLinkDocument(curr))
            }
        }
        curr.drop()
    }
    return collection
}
