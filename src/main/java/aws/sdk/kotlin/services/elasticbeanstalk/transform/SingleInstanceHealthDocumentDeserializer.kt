/*
 * Builds a SingleInstanceHealth from an XML struct by repeatedly asking the deserializer for the
 * next known field and storing each value on a builder. The nested ApplicationMetrics, Deployment
 * and System elements are handed to their own document deserializers. Those read from the same
 * deserializer, so each must consume its whole element before the loop continues. Causes becomes a
 * list of strings, and LaunchedAt is parsed from ISO-8601 text into an Instant. Unknown elements
 * are skipped, and the builder's correctErrors runs before build.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.SingleInstanceHealth
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeSingleInstanceHealthDocument(deserializer: Deserializer): SingleInstanceHealth {
    // Fields that are absent from the payload are never assigned on this builder.
    val builder = SingleInstanceHealth.Builder()
    val APPLICATIONMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ApplicationMetrics"))
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("AvailabilityZone"))
    val CAUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Causes"))
    val COLOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Color"))
    val DEPLOYMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Deployment"))
    val HEALTHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HealthStatus"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("InstanceId"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("InstanceType"))
    val LAUNCHEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LaunchedAt"))
    val SYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("System"))
    // findNextFieldIndex uses this registration to map element names such as InstanceId to a
    // descriptor index. An element name not registered here goes to the else branch and is
    // skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("SingleInstanceHealth"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(APPLICATIONMETRICS_DESCRIPTOR)
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(CAUSES_DESCRIPTOR)
        field(COLOR_DESCRIPTOR)
        field(DEPLOYMENT_DESCRIPTOR)
        field(HEALTHSTATUS_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(LAUNCHEDAT_DESCRIPTOR)
        field(SYSTEM_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the shared deserializer lets the nested reader continue from the current
                // position in the same stream.
                APPLICATIONMETRICS_DESCRIPTOR.index -> builder.applicationMetrics = deserializeApplicationMetricsDocument(deserializer)
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                CAUSES_DESCRIPTOR.index -> builder.causes =
                    deserializer.deserializeList(CAUSES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                COLOR_DESCRIPTOR.index -> builder.color = deserializeString()
                DEPLOYMENT_DESCRIPTOR.index -> builder.deployment = deserializeDeploymentDocument(deserializer)
                HEALTHSTATUS_DESCRIPTOR.index -> builder.healthStatus = deserializeString()
                INSTANCEID_DESCRIPTOR.index -> builder.instanceId = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                // The timestamp is read as text and converted with Instant.fromIso8601, so the
                // element must hold ISO-8601 form rather than epoch seconds.
                LAUNCHEDAT_DESCRIPTOR.index -> builder.launchedAt = deserializeString().let { Instant.fromIso8601(it) }
                SYSTEM_DESCRIPTOR.index -> builder.system = deserializeSystemStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after the loop and before build, so it sees every field set from the
    // payload.
    builder.correctErrors()
    return builder.build()
}
