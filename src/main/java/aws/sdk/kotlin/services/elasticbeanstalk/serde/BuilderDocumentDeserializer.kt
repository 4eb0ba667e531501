/*
 * Reads a Builder element, copying the text of its ARN child and skipping any other tag.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.Builder
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeBuilderDocument(reader: XmlTagReader): Builder {
    // The model type Builder is named by its full package path, and its nested Builder collects
    // the fields before build.
    val builder = aws.sdk.kotlin.services.elasticbeanstalk.model.Builder.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ARN" -> builder.arn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
