/*
 * Reads an environment tier from XML. It copies the text of the Name, Type and Version children
 * into a builder, ignores other tags, and builds once the children run out.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentTier
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeEnvironmentTierDocument(reader: XmlTagReader): EnvironmentTier {
    val builder = EnvironmentTier.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticbeanstalk#String`)" }
            "Type" -> builder.type = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticbeanstalk#String`)" }
            "Version" -> builder.version = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticbeanstalk#String`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
