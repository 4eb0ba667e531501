/*
 * Collects PlatformSummary values by parsing each "member" child of a list element with
 * deserializePlatformSummaryDocument, in document order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformSummary
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializePlatformSummaryListShape(reader: XmlTagReader): List<PlatformSummary> {
    val result = mutableListOf<PlatformSummary>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializePlatformSummaryDocument(curr))
        }
        curr.drop()
    }
    return result
}
