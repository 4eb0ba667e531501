/*
 * Builds a StatusCodes from one XML element whose Status2xx to Status5xx children hold integers.
 * Each child is read as text, parsed with parseInt and stored in the matching builder field. Other
 * tags are ignored, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.StatusCodes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeStatusCodesDocument(reader: XmlTagReader): StatusCodes {
    val builder = StatusCodes.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // For example, <Status2xx>12</Status2xx> sets status2Xx to 12. Text that parseInt rejects,
        // such as 12.5, throws a DeserializationException with the parse error as cause.
        when (curr.tagName) {
            "Status2xx" -> builder.status2Xx = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticbeanstalk#Integer`)", it) }
            "Status3xx" -> builder.status3Xx = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticbeanstalk#Integer`)", it) }
            "Status4xx" -> builder.status4Xx = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticbeanstalk#Integer`)", it) }
            "Status5xx" -> builder.status5Xx = curr.tryData().parseInt().getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticbeanstalk#Integer`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
