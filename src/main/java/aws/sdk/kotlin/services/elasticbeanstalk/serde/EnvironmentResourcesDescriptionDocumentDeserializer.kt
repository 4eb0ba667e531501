/*
 * Reads an environment resources description from XML. It keeps only a LoadBalancer child, which
 * goes to its own deserializer, and drops every other child unread.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentResourcesDescription
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeEnvironmentResourcesDescriptionDocument(reader: XmlTagReader): EnvironmentResourcesDescription {
    val builder = EnvironmentResourcesDescription.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "LoadBalancer" -> builder.loadBalancer = deserializeLoadBalancerDescriptionDocument(curr)
        }
        curr.drop()
    }
    // Runs even when no LoadBalancer child was present, so an empty element still reaches build.
    builder.correctErrors()
    return builder.build()
}
