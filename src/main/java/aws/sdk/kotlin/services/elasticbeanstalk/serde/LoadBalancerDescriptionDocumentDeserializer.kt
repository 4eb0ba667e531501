/*
 * Reads a LoadBalancerDescription from the children of the current XML element. LoadBalancerName
 * and Domain are copied as text. Listeners is handed to deserializeListenerListShape, which parses
 * its "member" children into Listener values.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.LoadBalancerDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeLoadBalancerDescriptionDocument(reader: XmlTagReader): LoadBalancerDescription {
    val builder = LoadBalancerDescription.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // The Listeners child's own reader is passed to the list parser, so that parser iterates
        // that element's children and not the siblings at this level.
        when (curr.tagName) {
            "LoadBalancerName" -> builder.loadBalancerName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Domain" -> builder.domain = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Listeners" -> builder.listeners = deserializeListenerListShape(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
