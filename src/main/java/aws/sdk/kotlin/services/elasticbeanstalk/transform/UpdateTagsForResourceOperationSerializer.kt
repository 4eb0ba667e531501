/*
 * Builds the HTTP request for UpdateTagsForResource. The operation serializer sets a POST to the
 * root path and fills the body from serializeUpdateTagsForResourceOperationBody, which writes the
 * request fields as a form-URL-encoded struct. The body function describes the message with field
 * descriptors and query literals, then writes only the fields that are set.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.UpdateTagsForResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateTagsForResourceOperationSerializer : HttpSerialize<UpdateTagsForResourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateTagsForResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeUpdateTagsForResourceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeUpdateTagsForResourceOperationBody(context: ExecutionContext, input: UpdateTagsForResourceRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // Descriptors are rebuilt on every call, and their serial names become the form keys.
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ResourceArn"))
    val TAGSTOADD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagsToAdd"))
    val TAGSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("TagsToRemove"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("UpdateTagsForResourceMessage"))
        // These literals add the fixed Action and Version pairs to every body, naming the
        // operation and API version.
        trait(QueryLiteral("Action", "UpdateTagsForResource"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(RESOURCEARN_DESCRIPTOR)
        field(TAGSTOADD_DESCRIPTOR)
        field(TAGSTOREMOVE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is skipped entirely, so a request with only resourceArn set and no tag
        // lists produces just that field plus the two literals.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        input.tagsToAdd?.let { listField(TAGSTOADD_DESCRIPTOR) {
            for (el0 in it) {
                // Each tag is written as a nested struct through serializeTagDocument, in list
                // order.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        } }
        input.tagsToRemove?.let { listField(TAGSTOREMOVE_DESCRIPTOR) {
            for (el0 in it) {
                serializeString(el0)
            }
        } }
    }

    return serializer.toByteArray()
}
