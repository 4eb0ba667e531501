// Replaces the runtime package aws.smithy.kotlin.runtime.awsprotocol.xml for this project: reads
// the code, message and request id of an XML error body.
package aws.smithy.kotlin.runtime.awsprotocol.xml

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * Reads `<ErrorResponse><Error><Code/><Message/></Error><RequestId/></ErrorResponse>`, or a bare
 * `<Error>` root; throws on any other body.
 */
fun parseRestXmlErrorResponse(payload: ByteArray): ErrorDetails {
    val fields = mutableMapOf<String, String>()
    fun readFields(reader: XmlTagReader) {
        while (true) {
            val curr = reader.nextTag() ?: break
            when (curr.tagName) {
                "Error" -> readFields(curr)
                "Code", "Message", "RequestId" -> fields[curr.tagName] = curr.tryData().getOrThrow()
            }
            curr.drop()
        }
    }
    val root = xmlTagReader(payload)
    if (root.tagName != "ErrorResponse" && root.tagName != "Error") {
        throw DeserializationException("invalid error response root <${root.tagName}>")
    }
    readFields(root)
    return ErrorDetails(fields["Code"], fields["Message"], fields["RequestId"])
}
