/*
 * Fills a ResourceTypeNotSupportedException builder from an XML error body. The wrapped error
 * element is unwrapped first, and then its child tags are walked in order. Only the message tag's
 * text is kept; the rest are skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ResourceTypeNotSupportedException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeResourceTypeNotSupportedExceptionError(builder: ResourceTypeNotSupportedException.Builder, payload: ByteArray): Unit {
    // This loop makes a single pass only, because break@layer at its end always exits.
    layer@ while (true) {
    val root = xmlTagReader(payload)
        val errReader = root.unwrapWrappedXmlErrorResponse()
        flat@ while (true) {
            val curr = errReader.nextTag() ?: break@flat
            when {
                curr.tagName == "message" -> {
                    // A failure reading the message text becomes a DeserializationException naming
                    // the expected string shape, with the cause attached.
                    builder.message = try { curr.tryData().getOrThrow() } catch (err: Throwable) {
                        throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#ExceptionMessage`)", err)
                    }
                }
            }
            curr.drop()
        }
        break@layer
    }
}
