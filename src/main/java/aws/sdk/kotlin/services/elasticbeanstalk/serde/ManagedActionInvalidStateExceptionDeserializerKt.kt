/*
 * Fills a ManagedActionInvalidStateException builder from an XML error payload and reads only the
 * "message" tag. It reads the children of the reader returned by unwrapWrappedXmlErrorResponse,
 * not the children of the root.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ManagedActionInvalidStateException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeManagedActionInvalidStateExceptionError(builder: ManagedActionInvalidStateException.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    val errorReader = unwrapWrappedXmlErrorResponse(root)

    while (true) {
        val curr0 = errorReader.nextTag()
        when (curr0) {
            null -> break
            else -> {
                when {
                    curr0.tagName == "message" -> {
                        // Text that tryData cannot read is rethrown as a DeserializationException
                        // with the cause attached. A repeated message tag overwrites the earlier
                        // value.
                        builder.message = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#ExceptionMessage`)", it) }
                    }
                }
                curr0.drop()
            }
        }
    }
}
