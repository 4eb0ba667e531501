/*
 * Reads an EnvironmentResourcesDescription XML element whose only registered child is a
 * LoadBalancer struct, which is handed to the load balancer description deserializer. Children
 * matching no descriptor are skipped with skipValue. When no fields remain, correctErrors is
 * called on the builder before the model is built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentResourcesDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeEnvironmentResourcesDescriptionDocument(deserializer: Deserializer): EnvironmentResourcesDescription {
    val builder = EnvironmentResourcesDescription.Builder()
    val loadBalancerDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("LoadBalancer"))
    val objDescriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("EnvironmentResourcesDescription"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(loadBalancerDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated LoadBalancer element overwrites the earlier one. If none appears, the
                // builder's loadBalancer stays unset.
                loadBalancerDescriptor.index -> builder.loadBalancer = deserializeLoadBalancerDescriptionDocument(deserializer)
                // The null branch is the only way out of the labelled loop, so correctErrors
                // always runs before build.
                null -> {
                    builder.correctErrors()
                    break@loop
                }
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
