/*
 * Reads one ConfigurationOptionSetting element, copying the text of its ResourceName, Namespace,
 * OptionName and Value children into the builder and skipping any other tag.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ConfigurationOptionSetting
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeConfigurationOptionSettingDocument(reader: XmlTagReader): ConfigurationOptionSetting {
    val builder = ConfigurationOptionSetting.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // All four members are strings, so a branch fails only when tryData cannot read the tag's
        // text, and that failure is rethrown as DeserializationException with it as cause.
        when (curr.tagName) {
            "ResourceName" -> builder.resourceName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Namespace" -> builder.namespace = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "OptionName" -> builder.optionName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Value" -> builder.value = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        // drop moves past the rest of the child so the next nextTag reads its sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
