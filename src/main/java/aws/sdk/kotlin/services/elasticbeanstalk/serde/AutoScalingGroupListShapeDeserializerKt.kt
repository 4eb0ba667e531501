/*
 * Collects one AutoScalingGroup per member child tag, in document order, and ignores other tags.
 * With no member tags the result is an empty list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.AutoScalingGroup
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeAutoScalingGroupListShape(reader: XmlTagReader): List<AutoScalingGroup> {
    val result = mutableListOf<AutoScalingGroup>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeAutoScalingGroupDocument(curr))
        }
        curr.drop()
    }
    return result
}
