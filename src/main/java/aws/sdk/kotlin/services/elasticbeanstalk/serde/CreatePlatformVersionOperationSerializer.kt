/*
 * Builds the HTTP request for CreatePlatformVersion in the awsQuery style: a POST to the root path
 * with a form-URL-encoded body. The serializer class sets the method and path, then calls the body
 * function. That function describes the request's fields with descriptors and writes only the ones
 * that are non-null. Nested structures and list elements are handed to their own document
 * serializers.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreatePlatformVersionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class CreatePlatformVersionOperationSerializer : HttpSerializer.NonStreaming<CreatePlatformVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePlatformVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeCreatePlatformVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is set only when the body is non-empty, and setMissing leaves any
        // Content-Type header already present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }

        return builder
    }
}

internal fun serializeCreatePlatformVersionOperationBody(context: ExecutionContext, input: CreatePlatformVersionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are built on every call. Each one pairs a serial kind with the form key its
    // value is written under.
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))
    val OPTIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("OptionSettings"))
    val PLATFORMDEFINITIONBUNDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("PlatformDefinitionBundle"))
    val PLATFORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PlatformName"))
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PlatformVersion"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))
    // Action and Version are object traits rather than fields, so they are written independently
    // of which input fields are set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreatePlatformVersionRequest"))
        trait(QueryLiteral("Action", "CreatePlatformVersion"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(ENVIRONMENTNAME_DESCRIPTOR)
        field(OPTIONSETTINGS_DESCRIPTOR)
        field(PLATFORMDEFINITIONBUNDLE_DESCRIPTOR)
        field(PLATFORMNAME_DESCRIPTOR)
        field(PLATFORMVERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.environmentName?.let { field(ENVIRONMENTNAME_DESCRIPTOR, it) }
        // A null list writes nothing. Each element of a present list is encoded, in list order,
        // through the configuration option setting serializer.
        if (input.optionSettings != null) {
            listField(OPTIONSETTINGS_DESCRIPTOR) {
                for (el0 in input.optionSettings) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConfigurationOptionSettingDocument))
                }
            }
        }
        // The bundle is a nested structure, so its contents come from the S3 location serializer
        // rather than being written as a plain value.
        input.platformDefinitionBundle?.let { field(PLATFORMDEFINITIONBUNDLE_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        input.platformName?.let { field(PLATFORMNAME_DESCRIPTOR, it) }
        input.platformVersion?.let { field(PLATFORMVERSION_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // These bytes become the request body through HttpBody.fromBytes in the serializer class.
    return serializer.toByteArray()
}
