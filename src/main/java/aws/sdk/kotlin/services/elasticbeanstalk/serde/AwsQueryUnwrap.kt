/*
 * Checks the fixed wrapper elements of awsQuery XML replies and returns a reader on the element
 * holding the real members, for success responses and wrapped error responses alike. A wrong or
 * missing tag throws DeserializationException naming what was expected and what was found; the
 * top-level functions only delegate to the extension forms.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Steps from `<OpResponse>` into `<OpResult>`, whose children are the response's members.
 */
@JvmName("unwrapAwsQueryResponseExt")
internal fun XmlTagReader.unwrapAwsQueryResponse(operationName: String): XmlTagReader {
    val responseWrapperName = "${operationName}Response"
    val resultWrapperName = "${operationName}Result"
    if (tagName != responseWrapperName) throw DeserializationException("invalid root, expected <$responseWrapperName>; found <$tagName>")
    // Only the first child is examined: for operation CreateStorageLocation the root must be
    // CreateStorageLocationResponse and its first child CreateStorageLocationResult, or this
    // throws.
    val resultTag = nextTag()
    if (resultTag == null || resultTag.tagName != resultWrapperName) {
        throw DeserializationException("invalid result, expected <$resultWrapperName>; found <${resultTag?.tagName}>")
    }
    return resultTag
}

internal fun unwrapAwsQueryResponse(root: XmlTagReader, operationName: String): XmlTagReader = root.unwrapAwsQueryResponse(operationName)

/**
 * Steps from `<ErrorResponse>` into its `<Error>`, whose children are the error's members.
 */
@JvmName("unwrapWrappedXmlErrorResponseExt")
internal fun XmlTagReader.unwrapWrappedXmlErrorResponse(): XmlTagReader {
    if (tagName != "ErrorResponse") throw DeserializationException("invalid root, expected <ErrorResponse>; found <$tagName>")
    val errTag = nextTag()
    if (errTag == null || errTag.tagName != "Error") throw DeserializationException("invalid error, expected <Error>; found <${errTag?.tagName}>")
    return errTag
}

internal fun unwrapWrappedXmlErrorResponse(root: XmlTagReader): XmlTagReader = root.unwrapWrappedXmlErrorResponse()
