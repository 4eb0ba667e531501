/*
 * Parses a MaxCountRule from the children of an XML element in the same way as the MaxAgeRule
 * reader, with MaxCount in place of MaxAgeInDays. Tags other than Enabled, MaxCount and
 * DeleteSourceFromS3 are skipped, a missing tag leaves its field unset, and a repeated tag keeps
 * the last value.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.MaxCountRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeMaxCountRuleDocument(reader: XmlTagReader): MaxCountRule {
    val builder = MaxCountRule.Builder()
    while (true) {
        val curr0 = reader.nextTag()
        when (curr0) {
            null -> break
            else -> {
                when {
                    curr0.tagName == "Enabled" -> {
                        builder.enabled = parseBoolean(curr0.tryData()).getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.elasticbeanstalk#BoxedBoolean`)", it) }
                    }
                    curr0.tagName == "MaxCount" -> {
                        // For example, <MaxCount>200</MaxCount> gives maxCount 200, while text
                        // that parseInt rejects raises a DeserializationException carrying the
                        // parse failure as its cause.
                        builder.maxCount = parseInt(curr0.tryData()).getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticbeanstalk#BoxedInt`)", it) }
                    }
                    curr0.tagName == "DeleteSourceFromS3" -> {
                        builder.deleteSourceFromS3 = parseBoolean(curr0.tryData()).getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.elasticbeanstalk#BoxedBoolean`)", it) }
                    }
                }
                // Consumes the rest of the child so that the loop resumes at the next sibling.
                curr0.drop()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
