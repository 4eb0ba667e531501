/*
 * Reads one environment resource description from XML. Each known child tag fills a builder
 * property, list-valued children go to their own list deserializers, and unknown tags are ignored.
 * The loop stops when nextTag returns null, meaning the enclosing element has no more children.
 * The builder is then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentResourceDescription
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeEnvironmentResourceDescriptionDocument(reader: XmlTagReader): EnvironmentResourceDescription {
    val builder = EnvironmentResourceDescription.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "LoadBalancers" -> builder.loadBalancers = deserializeLoadBalancerListShape(curr)
            "Queues" -> builder.queues = deserializeQueueListShape(curr)
            "LaunchConfigurations" -> builder.launchConfigurations = deserializeLaunchConfigurationListShape(curr)
            "EnvironmentName" -> builder.environmentName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.elasticbeanstalk#EnvironmentName`)" }
            "AutoScalingGroups" -> builder.autoScalingGroups = deserializeAutoScalingGroupListShape(curr)
            "LaunchTemplates" -> builder.launchTemplates = deserializeLaunchTemplateListShape(curr)
            "Triggers" -> builder.triggers = deserializeTriggerListShape(curr)
            "Instances" -> builder.instances = deserializeInstanceListShape(curr)
        }
        // Finishes off this child so the next nextTag reads its sibling; a tag seen twice
        // overwrites the earlier value.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
