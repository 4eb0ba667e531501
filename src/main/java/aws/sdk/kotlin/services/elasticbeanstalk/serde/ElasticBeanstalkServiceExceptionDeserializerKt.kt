/*
 * Fills an ElasticBeanstalkServiceException builder from an XML error payload. Only the "message"
 * child is read, and text that can't be read raises DeserializationException.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkServiceException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun deserializeElasticBeanstalkServiceExceptionError(builder: ElasticBeanstalkServiceException.Builder, payload: ByteArray) {
    // The loop walks the children of the reader returned by unwrapWrappedXmlErrorResponse, not the
    // raw payload root; a missing "message" leaves the builder's message unset.
    val errReader = xmlTagReader(payload).unwrapWrappedXmlErrorResponse()
    while (true) {
        val curr = errReader.nextTag() ?: break
        when (curr.tagName) {
            "message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#ExceptionMessage`)", it) }
        }
        curr.drop()
    }
}
