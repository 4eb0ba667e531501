/*
 * Turns a CreateApplicationVersion request into a form-URL-encoded POST request. The body function
 * builds one field descriptor per request member and registers them on an object descriptor,
 * together with the fixed Action and Version query literals. It then writes only the non-null
 * members through a FormUrlSerializer and hands nested structures and tags to per-type document
 * serializers. The serializer class calls the body function and sets the method, the path, the
 * body and the content type around the bytes it returns.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateApplicationVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral

/**
 * Descriptors are built again on every call, and the same instances are used both to declare
 * fields on the object descriptor and to write values, so the two blocks must refer to the same
 * local vals.
 */
internal fun serializeCreateApplicationVersionOperationBody(context: ExecutionContext, input: CreateApplicationVersionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val ApplicationNameDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ApplicationName"))
    val AutoCreateApplicationDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("AutoCreateApplication"))
    val BuildConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("BuildConfiguration"))
    val DescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
    val ProcessDescriptor = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Process"))
    val SourceBuildInformationDescriptor = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("SourceBuildInformation"))
    val SourceBundleDescriptor = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("SourceBundle"))
    val TagsDescriptor = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))
    val VersionLabelDescriptor = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("VersionLabel"))
    // The QueryLiteral traits add constant Action and Version pairs to every body, whatever the
    // input holds, alongside the message-level serial name.
    val objectDescriptor = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateApplicationVersionMessage"))
        
        trait(QueryLiteral("Action", "CreateApplicationVersion"))
        
        trait(QueryLiteral("Version", "2010-12-01"))
        
        field(ApplicationNameDescriptor)
        field(AutoCreateApplicationDescriptor)
        field(BuildConfigurationDescriptor)
        field(DescriptionDescriptor)
        field(ProcessDescriptor)
        field(SourceBuildInformationDescriptor)
        field(SourceBundleDescriptor)
        field(TagsDescriptor)
        field(VersionLabelDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // Each member is written only when it is non-null, so an unset member produces no key in
        // the encoded body at all.
        input.applicationName?.let { field(ApplicationNameDescriptor, it) }
        input.autoCreateApplication?.let { field(AutoCreateApplicationDescriptor, it) }
        input.buildConfiguration?.let { field(BuildConfigurationDescriptor, it, ::serializeBuildConfigurationDocument) }
        input.description?.let { field(DescriptionDescriptor, it) }
        input.process?.let { field(ProcessDescriptor, it) }
        input.sourceBuildInformation?.let { field(SourceBuildInformationDescriptor, it, ::serializeSourceBuildInformationDocument) }
        input.sourceBundle?.let { field(SourceBundleDescriptor, it, ::serializeS3LocationDocument) }
        // Tags go out as a list field, with each element converted through serializeTagDocument. A
        // non-null but empty list still calls listField, with no elements inside it.
        input.tags?.let {
            listField(TagsDescriptor) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.versionLabel?.let { field(VersionLabelDescriptor, it) }
    }
    // The serializer's accumulated output is returned as raw bytes, and the HTTP layer wraps them
    // as the request body.
    return serializer.toByteArray()
}

internal class CreateApplicationVersionOperationSerializer : HttpSerializer.NonStreaming<CreateApplicationVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreateApplicationVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request is posted to the root path; the body's Action literal, not the URL, names
        // the operation.
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCreateApplicationVersionOperationBody(context, input))
        // Content-Type is added only when the body is not Empty, and setMissing is used so a
        // header that is already present is not overwritten.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
