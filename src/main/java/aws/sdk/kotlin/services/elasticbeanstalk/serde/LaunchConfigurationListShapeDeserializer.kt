/*
 * Builds a list of LaunchConfiguration from a list element. Each "member" child is parsed by
 * deserializeLaunchConfigurationDocument in document order, and other tags are skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.LaunchConfiguration
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeLaunchConfigurationListShape(reader: XmlTagReader): List<LaunchConfiguration> {
    val result = mutableListOf<LaunchConfiguration>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeLaunchConfigurationDocument(curr))
        }
        curr.drop()
    }
    return result
}
