/*
 * Collects LoadBalancer values by parsing each "member" child of a list element with
 * deserializeLoadBalancerDocument, keeping document order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.LoadBalancer
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeLoadBalancerListShape(reader: XmlTagReader): List<LoadBalancer> {
    val result = mutableListOf<LoadBalancer>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeLoadBalancerDocument(curr))
        }
        curr.drop()
    }
    return result
}
