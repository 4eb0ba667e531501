/*
 * Builds a SystemStatus from one XML element. CPUUtilization goes to
 * deserializeCpuUtilizationDocument and LoadAverage to deserializeDoubleListShape, each with the
 * child's own reader. Other tags are ignored, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.SystemStatus
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeSystemStatusDocument(reader: XmlTagReader): SystemStatus {
    val builder = SystemStatus.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "CPUUtilization" -> builder.cpuUtilization = deserializeCpuUtilizationDocument(curr)
            "LoadAverage" -> builder.loadAverage = deserializeDoubleListShape(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
