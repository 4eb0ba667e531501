/*
 * Collects EnvironmentInfoDescription items from a list element. Each "member" child is parsed by
 * deserializeEnvironmentInfoDescriptionDocument in document order, other tags are skipped, and an
 * element with no members yields an empty list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentInfoDescription
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeEnvironmentInfoDescriptionListShape(reader: XmlTagReader): List<EnvironmentInfoDescription> {
    val result = mutableListOf<EnvironmentInfoDescription>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeEnvironmentInfoDescriptionDocument(curr))
        }
        curr.drop()
    }
    return result
}
