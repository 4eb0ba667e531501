/*
 * Reads an XML list of ManagedAction elements. Each "member" child goes through
 * deserializeManagedActionDocument in document order, other children are dropped, and an element
 * with no children yields an empty list.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ManagedAction
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeManagedActionsShape(reader: XmlTagReader): List<ManagedAction> {
    val result = mutableListOf<ManagedAction>()
    while (true) {
        val curr0 = reader.nextTag()
        when (curr0) {
            null -> break
            else -> {
                when {
                    curr0.tagName == "member" -> {
                        result.add(deserializeManagedActionDocument(curr0))
                    }
                }
                curr0.drop()
            }
        }
    }
    return result
}
