/*
 * Builds a SolutionStackDescription from one XML element. SolutionStackName is read as text,
 * PermittedFileTypes is collected through deserializeStringListShape as a list of member strings,
 * and any other child is skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.SolutionStackDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeSolutionStackDescriptionDocument(reader: XmlTagReader): SolutionStackDescription {
    val builder = SolutionStackDescription.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "SolutionStackName" -> builder.solutionStackName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "PermittedFileTypes" -> builder.permittedFileTypes = deserializeStringListShape(curr)
        }
        curr.drop()
    }
    // Runs after the whole element has been consumed and before build.
    builder.correctErrors()
    return builder.build()
}
