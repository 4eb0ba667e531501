/*
 * Reads one EnvironmentInfoDescription from the children of the current XML element, matching each
 * child's tag name to a builder property. Ec2InstanceId and Message are copied as text, InfoType
 * goes through EnvironmentInfoType.fromValue, and SampleTimestamp is parsed as an ISO 8601
 * timestamp. Unknown tags are ignored, and a child that fails to read or convert raises
 * DeserializationException with the underlying failure as its cause.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentInfoDescription
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentInfoType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeEnvironmentInfoDescriptionDocument(reader: XmlTagReader): EnvironmentInfoDescription {
    val builder = EnvironmentInfoDescription.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Tag matching is case-sensitive. A repeated tag overwrites the earlier value, since each
        // branch simply assigns its property.
        when (curr.tagName) {
            "InfoType" -> builder.infoType = curr.tryData().mapCatching { EnvironmentInfoType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#EnvironmentInfoType`)", it) }
            "Ec2InstanceId" -> builder.ec2InstanceId = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "SampleTimestamp" -> builder.sampleTimestamp = curr.tryData().parseTimestamp(TimestampFormat.ISO_8601).getOrElse { throw DeserializationException("expected (timestamp: `com.amazonaws.elasticbeanstalk#Timestamp`)", it) }
            "Message" -> builder.message = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
