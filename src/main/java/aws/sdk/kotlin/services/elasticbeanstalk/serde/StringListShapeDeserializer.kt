/*
 * Collects the text of every member child of one XML element into a list, in document order. Other
 * children are skipped, no members gives an empty list, and a member whose text cannot be read
 * throws DeserializationException.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeStringListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) })
        }
        curr.drop()
    }
    return result
}
