/*
 * Builds a SourceBuildInformation from one XML element. SourceType and SourceRepository text is
 * converted to enum values with fromValue, SourceLocation is kept as plain text, and unknown tags
 * are ignored.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.SourceBuildInformation
import aws.sdk.kotlin.services.elasticbeanstalk.model.SourceRepository
import aws.sdk.kotlin.services.elasticbeanstalk.model.SourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSourceBuildInformationDocument(reader: XmlTagReader): SourceBuildInformation {
    val builder = SourceBuildInformation.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // mapCatching turns an exception thrown by fromValue into a failed Result. A missing text
        // and a rejected enum value therefore end as the same DeserializationException, with the
        // original error as cause.
        when (curr.tagName) {
            "SourceType" -> builder.sourceType = curr.tryData().mapCatching { SourceType.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#SourceType`)", it) }
            "SourceRepository" -> builder.sourceRepository = curr.tryData().mapCatching { SourceRepository.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#SourceRepository`)", it) }
            "SourceLocation" -> builder.sourceLocation = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
