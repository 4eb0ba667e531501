/*
 * Reads an ApplicationVersionLifecycleConfig element by handing its MaxCountRule and MaxAgeRule
 * children to their rule readers; other tags are skipped, and a rule absent from the XML is never
 * assigned on the builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationVersionLifecycleConfig
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeApplicationVersionLifecycleConfigDocument(reader: XmlTagReader): ApplicationVersionLifecycleConfig {
    val builder = ApplicationVersionLifecycleConfig.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "MaxCountRule" -> builder.maxCountRule = deserializeMaxCountRuleDocument(curr)
            "MaxAgeRule" -> builder.maxAgeRule = deserializeMaxAgeRuleDocument(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
