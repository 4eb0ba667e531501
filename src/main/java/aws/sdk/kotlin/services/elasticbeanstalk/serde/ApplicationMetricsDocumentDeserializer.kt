/*
 * Reads one ApplicationMetrics XML element into the model by walking its child tags: Duration and
 * RequestCount are parsed as integers, StatusCodes and Latency go to their own nested readers, and
 * any other tag is skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationMetrics
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeApplicationMetricsDocument(reader: XmlTagReader): ApplicationMetrics {
    val builder = ApplicationMetrics.Builder()
    while (true) {
        // nextTag yields null once the element's children are used up, which ends the loop.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Duration" -> builder.duration = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticbeanstalk#Integer`)", it) }
            "RequestCount" -> builder.requestCount = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticbeanstalk#Integer`)", it) }
            "StatusCodes" -> builder.statusCodes = deserializeStatusCodesDocument(curr)
            "Latency" -> builder.latency = deserializeLatencyDocument(curr)
        }
        // drop skips whatever of the child was not read, so the next nextTag starts at its
        // sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
