/*
 * Builds a SingleInstanceHealth from the child tags of one XML element. Each known tag name sets
 * one builder field: plain strings come from tryData, and LaunchedAt is parsed as an ISO 8601
 * timestamp. Causes, ApplicationMetrics, System and Deployment are passed to their own
 * deserializers, which get the child's reader. Unknown tags are ignored, and a repeated tag
 * overwrites the earlier value.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.SingleInstanceHealth
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSingleInstanceHealthDocument(reader: XmlTagReader): SingleInstanceHealth {
    val builder = SingleInstanceHealth.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // If tryData fails on a string field, or LaunchedAt text is not ISO 8601, the error is
        // rethrown as a DeserializationException. That exception names the expected shape and
        // carries the original error as its cause.
        when (curr.tagName) {
            "InstanceId" -> builder.instanceId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "HealthStatus" -> builder.healthStatus = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Color" -> builder.color = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "Causes" -> builder.causes = deserializeStringListShape(curr)
            "LaunchedAt" -> builder.launchedAt = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
            "ApplicationMetrics" -> builder.applicationMetrics = deserializeApplicationMetricsDocument(curr)
            "System" -> builder.system = deserializeSystemStatusDocument(curr)
            "Deployment" -> builder.deployment = deserializeDeploymentDocument(curr)
            "AvailabilityZone" -> builder.availabilityZone = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "InstanceType" -> builder.instanceType = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        // Runs after every child, including those already consumed by a nested deserializer, so
        // the loop always resumes at the next sibling.
        curr.drop()
    }
    // Called only once every child has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
