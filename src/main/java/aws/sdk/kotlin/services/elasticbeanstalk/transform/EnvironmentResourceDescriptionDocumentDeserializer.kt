/*
 * Reads one EnvironmentResourceDescription XML element into its model by walking the element's
 * child fields in a single loop and branching on which descriptor matched. Each list-valued field
 * is gathered into a fresh mutable list, and each element of that list is parsed by the matching
 * per-element document deserializer. EnvironmentName is read as a plain string. The descriptors
 * built at the top are registered in the object descriptor before deserializeStruct runs, and the
 * when below compares against their indexes. When no field remains, correctErrors is called on the
 * builder and the model is built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.AutoScalingGroup
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentResourceDescription
import aws.sdk.kotlin.services.elasticbeanstalk.model.Instance
import aws.sdk.kotlin.services.elasticbeanstalk.model.LaunchConfiguration
import aws.sdk.kotlin.services.elasticbeanstalk.model.LaunchTemplate
import aws.sdk.kotlin.services.elasticbeanstalk.model.LoadBalancer
import aws.sdk.kotlin.services.elasticbeanstalk.model.Queue
import aws.sdk.kotlin.services.elasticbeanstalk.model.Trigger
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Takes a deserializer positioned at the struct and returns the built model. A field absent from
 * the input leaves its builder property untouched. A field that appears twice ends up with its
 * last occurrence, because each branch assigns rather than appends.
 */
fun deserializeEnvironmentResourceDescriptionDocument(deserializer: Deserializer): EnvironmentResourceDescription {
    val builder = EnvironmentResourceDescription.Builder()
    val autoScalingGroupsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AutoScalingGroups"))
    val environmentNameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EnvironmentName"))
    val instancesDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Instances"))
    val launchConfigurationsDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("LaunchConfigurations"))
    val launchTemplatesDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("LaunchTemplates"))
    val loadBalancersDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("LoadBalancers"))
    val queuesDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Queues"))
    val triggersDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Triggers"))
    // Each descriptor matched in the when below is registered here. The element name and XML
    // namespace traits identify the struct being read.
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("EnvironmentResourceDescription"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(autoScalingGroupsDescriptor)
        field(environmentNameDescriptor)
        field(instancesDescriptor)
        field(launchConfigurationsDescriptor)
        field(launchTemplatesDescriptor)
        field(loadBalancersDescriptor)
        field(queuesDescriptor)
        field(triggersDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The loop is labelled so the null branch can leave it from inside the when. Each pass
        // handles one field, either in a matching branch or by skipValue for a field that matches
        // none of the listed descriptors.
        loop@while (true) {
            when (findNextFieldIndex()) {
                autoScalingGroupsDescriptor.index -> {
                    // A new list is made per occurrence, so an AutoScalingGroups element with no
                    // children still sets the builder to an empty list rather than leaving it
                    // unset.
                    val col0 = mutableListOf<AutoScalingGroup>()
                    deserializeList(autoScalingGroupsDescriptor) {
                        while (hasNextElement()) {
                            // Nil elements are consumed with deserializeNull and then dropped by
                            // continue. For three elements with the middle one nil, the resulting
                            // list holds two entries in their original order.
                            val el0 = if (nextHasValue()) {
                                deserializeAutoScalingGroupDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    // Assigning the whole list replaces anything an earlier AutoScalingGroups
                    // element set.
                    builder.autoScalingGroups = col0
                }
                // EnvironmentName is the only scalar field and is read directly as a string.
                environmentNameDescriptor.index -> builder.environmentName = deserializeString()
                // Instances and the remaining list fields below follow the same pattern as
                // AutoScalingGroups, differing only in element type and in the per-element
                // deserializer called.
                instancesDescriptor.index -> {
                    val col0 = mutableListOf<Instance>()
                    deserializeList(instancesDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeInstanceDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.instances = col0
                }
                launchConfigurationsDescriptor.index -> {
                    val col0 = mutableListOf<LaunchConfiguration>()
                    deserializeList(launchConfigurationsDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeLaunchConfigurationDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.launchConfigurations = col0
                }
                launchTemplatesDescriptor.index -> {
                    val col0 = mutableListOf<LaunchTemplate>()
                    deserializeList(launchTemplatesDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeLaunchTemplateDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.launchTemplates = col0
                }
                loadBalancersDescriptor.index -> {
                    val col0 = mutableListOf<LoadBalancer>()
                    deserializeList(loadBalancersDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeLoadBalancerDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.loadBalancers = col0
                }
                queuesDescriptor.index -> {
                    val col0 = mutableListOf<Queue>()
                    deserializeList(queuesDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeQueueDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.queues = col0
                }
                triggersDescriptor.index -> {
                    val col0 = mutableListOf<Trigger>()
                    deserializeList(triggersDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeTriggerDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.triggers = col0
                }
                // A null index ends the loop once the struct has no more fields to report.
                // correctErrors runs on the builder before leaving, so it sees every field read
                // above.
                null -> {
                    builder.correctErrors()
                    break@loop
                }
                else -> skipValue()
            }
        }
    }
    // Building happens only after deserializeStruct has returned and the loop has ended.
    return builder.build()
}
