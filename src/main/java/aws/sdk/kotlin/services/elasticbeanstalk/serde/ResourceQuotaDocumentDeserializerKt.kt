/*
 * Reads one ResourceQuota from an XML reader. Each child tag is visited in turn, and Maximum is
 * parsed as an integer into the builder while other tags are skipped. The value is built once the
 * reader has no tags left.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ResourceQuota
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeResourceQuotaDocument(reader: XmlTagReader): ResourceQuota {
    val builder = ResourceQuota.Builder()

    flat@ while (true) {
        val curr = reader.nextTag() ?: break@flat
        when {
            curr.tagName == "Maximum" -> {
                // A Maximum of "10" sets maximum to 10, while text such as "ten" fails parseInt
                // and surfaces as a DeserializationException. An absent Maximum leaves maximum
                // unset.
                builder.maximum = try { curr.tryData().parseInt().getOrThrow() } catch (err: Throwable) { throw DeserializationException("expected (integer: `com.amazonaws.elasticbeanstalk#BoxedInt`)", err) }
            }

        }
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
