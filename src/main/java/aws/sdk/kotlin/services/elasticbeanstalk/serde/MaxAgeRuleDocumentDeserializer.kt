/*
 * Parses a MaxAgeRule from the children of an XML element, matching the Enabled, MaxAgeInDays and
 * DeleteSourceFromS3 tags and ignoring all others. Each value's text is parsed with parseBoolean
 * or parseInt, and a parse failure becomes a DeserializationException. An absent tag leaves its
 * builder field unset, and a repeated tag overwrites the earlier value.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.MaxAgeRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseBoolean
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeMaxAgeRuleDocument(reader: XmlTagReader): MaxAgeRule {
    val builder = MaxAgeRule.Builder()
    while (true) {
        val curr0 = reader.nextTag()
        when (curr0) {
            null -> break
            else -> {
                when {
                    curr0.tagName == "Enabled" -> {
                        builder.enabled = parseBoolean(curr0.tryData()).getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.elasticbeanstalk#BoxedBoolean`)", it) }
                    }
                    curr0.tagName == "MaxAgeInDays" -> {
                        // For example, <MaxAgeInDays>180</MaxAgeInDays> sets maxAgeInDays to 180,
                        // while text such as "ten" throws.
                        builder.maxAgeInDays = parseInt(curr0.tryData()).getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.elasticbeanstalk#BoxedInt`)", it) }
                    }
                    curr0.tagName == "DeleteSourceFromS3" -> {
                        builder.deleteSourceFromS3 = parseBoolean(curr0.tryData()).getOrElse { throw DeserializationException("expected (boolean: `com.amazonaws.elasticbeanstalk#BoxedBoolean`)", it) }
                    }
                }
                curr0.drop()
            }
        }
    }
    // Runs on the builder after every child has been consumed and before build().
    builder.correctErrors()
    return builder.build()
}
