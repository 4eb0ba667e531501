/*
 * Reads an S3Location from the XML tags under the given reader. S3Bucket and S3Key are filled from
 * their text, and any other tag is ignored.
 */
@file:JvmName("S3LocationDocumentDeserializerKt")

package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.S3Location
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeS3LocationDocument(reader: XmlTagReader): S3Location {
    val builder = S3Location.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when {
            // Text that cannot be read as a string stops parsing with a DeserializationException.
            // The exception names the expected shape and carries the underlying cause.
            curr.tagName == "S3Bucket" -> builder.s3Bucket = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#S3Bucket`)", it) }
            curr.tagName == "S3Key" -> builder.s3Key = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#S3Key`)", it) }
        }
        // Dropping the tag skips whatever it holds that was not read, which keeps the loop on
        // sibling tags.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
