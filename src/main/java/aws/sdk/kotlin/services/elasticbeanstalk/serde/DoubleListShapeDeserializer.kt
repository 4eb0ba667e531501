/*
 * Reads the children of an XML list element into a list of doubles. Only "member" children count,
 * and each one's text is parsed as a double; any other tag is skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDoubleListShape(reader: XmlTagReader): List<Double> {
    val result = mutableListOf<Double>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)", it) })
        }
        // Each child is dropped, whether it matched or not, before the loop asks the reader for
        // its next tag.
        curr.drop()
    }
    return result
}
