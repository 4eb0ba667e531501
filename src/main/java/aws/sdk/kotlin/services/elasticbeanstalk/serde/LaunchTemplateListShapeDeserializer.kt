/*
 * Builds a list of LaunchTemplate from a list element by parsing each "member" child with
 * deserializeLaunchTemplateDocument, in document order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.LaunchTemplate
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeLaunchTemplateListShape(reader: XmlTagReader): List<LaunchTemplate> {
    val result = mutableListOf<LaunchTemplate>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeLaunchTemplateDocument(curr))
        }
        curr.drop()
    }
    return result
}
