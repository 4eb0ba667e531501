/*
 * Collects an XML list of ApplicationVersionDescription entries, reading each member child with
 * the description reader and skipping other tags; with no member children the result is an empty
 * list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationVersionDescription
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeApplicationVersionDescriptionListShape(reader: XmlTagReader): List<ApplicationVersionDescription> {
    val result = mutableListOf<ApplicationVersionDescription>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "member" -> result.add(deserializeApplicationVersionDescriptionDocument(curr))
        }
        curr.drop()
    }
    return result
}
