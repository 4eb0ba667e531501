/*
 * Reads one AutoScalingGroup from XML by walking its child tags, taking the text of a Name tag and
 * skipping every other tag.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.AutoScalingGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeAutoScalingGroupDocument(reader: XmlTagReader): AutoScalingGroup {
    val builder = AutoScalingGroup.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#ResourceId`)", it) }
        }
        // Each tag is dropped after handling, so the reader skips its remaining content before the
        // next nextTag call.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
