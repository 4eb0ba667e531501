/*
 * Fills a ResourceNotFoundException builder from an XML error body. The error element is unwrapped
 * first, and its child tags are then scanned one by one. Only the text of the message tag is
 * copied; every other tag is skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeResourceNotFoundExceptionError(builder: ResourceNotFoundException.Builder, payload: ByteArray): Unit {
    // The outer labelled loop runs exactly once, because break@layer always ends it after the
    // single pass.
    layer@ while (true) {
    val root = xmlTagReader(payload)
        val errReader = root.unwrapWrappedXmlErrorResponse()
        flat@ while (true) {
            val curr = errReader.nextTag() ?: break@flat
            when {
                curr.tagName == "message" -> {
                    // Unreadable message data is rethrown as a DeserializationException that names
                    // the expected string shape and keeps the original error as its cause.
                    builder.message = try { curr.tryData().getOrThrow() } catch (err: Throwable) {
                        throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#ExceptionMessage`)", err)
                    }
                }
            }
            // Each tag is dropped whether it was read or not, so the next nextTag call moves past
            // it.
            curr.drop()
        }
        break@layer
    }
}
