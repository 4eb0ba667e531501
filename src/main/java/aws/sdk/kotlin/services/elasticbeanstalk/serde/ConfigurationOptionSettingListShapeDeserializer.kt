/*
 * Collects an XML list of ConfigurationOptionSetting entries: each member child is read by the
 * option setting reader, other tags are skipped, and a list with no members yields an empty
 * result.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ConfigurationOptionSetting
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeConfigurationOptionSettingListShape(reader: XmlTagReader): List<ConfigurationOptionSetting> {
    val result = mutableListOf<ConfigurationOptionSetting>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeConfigurationOptionSettingDocument(curr))
        }
        curr.drop()
    }
    return result
}
