/*
 * Reads a Latency value from the children of the current XML element. Each percentile tag, from
 * P999 down to P10, holds a number that is parsed as a double into the matching builder property.
 * Absent tags leave their property unset, unrecognised tags are skipped, and text that is not a
 * valid double raises DeserializationException carrying the parse failure.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.Latency
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeLatencyDocument(reader: XmlTagReader): Latency {
    val builder = Latency.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Tag names are matched exactly. For example, a child <P99>12.5</P99> sets p99 to 12.5,
        // while <p99> with a lowercase p is ignored.
        when (curr.tagName) {
            "P999" -> builder.p999 = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)", it) }
            "P99" -> builder.p99 = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)", it) }
            "P95" -> builder.p95 = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)", it) }
            "P90" -> builder.p90 = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)", it) }
            "P85" -> builder.p85 = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)", it) }
            "P75" -> builder.p75 = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)", it) }
            "P50" -> builder.p50 = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)", it) }
            "P10" -> builder.p10 = curr.tryData().parseDouble().getOrElse { throw DeserializationException("expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)", it) }
        }
        curr.drop()
    }
    // correctErrors is applied only after every percentile present in the element has been set,
    // and just before build.
    builder.correctErrors()
    return builder.build()
}
