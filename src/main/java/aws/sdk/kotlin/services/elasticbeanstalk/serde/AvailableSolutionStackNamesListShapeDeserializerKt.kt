/*
 * Reads solution stack names from the text of each member child tag, in document order, and skips
 * other tags.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeAvailableSolutionStackNamesListShape(reader: XmlTagReader): List<String> {
    val result = mutableListOf<String>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#SolutionStackName`)", it) })
        }
        curr.drop()
    }
    return result
}
