/*
 * Builds the CreatePlatformVersion request as a form-encoded POST to the root path. The serializer
 * class sets the method, the path and the content type, and passes the body to
 * serializeCreatePlatformVersionOperationBody. That function gives each request field a form name
 * and a serial kind, and adds the Action and Version query literals as object traits. It writes
 * only the fields that are set, and list members and the nested bundle go through the
 * serializeConfigurationOptionSettingDocument, serializeS3LocationDocument and
 * serializeTagDocument helpers.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreatePlatformVersionRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreatePlatformVersionOperationSerializer : HttpSerialize<CreatePlatformVersionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreatePlatformVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole form payload is built as bytes before it is wrapped, so the full body is held
        // in memory.
        val serializedBody = serializeCreatePlatformVersionOperationBody(context, input)
        builder.body = ByteArrayContent(serializedBody)
        if(builder.body !is HttpBody.Empty ) {
            // setMissing keeps any Content-Type already on the builder and only fills in the
            // form-url-encoded type when none is set.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeCreatePlatformVersionOperationBody(context: ExecutionContext, input: CreatePlatformVersionRequest): ByteArray {
    val serializer = FormUrlSerializer()
    // The descriptors are local, so they are rebuilt on every call; their serial names become the
    // form keys, so a platformName of "x" is written under PlatformName.
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))
    val OPTIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("OptionSettings"))
    val PLATFORMDEFINITIONBUNDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("PlatformDefinitionBundle"))
    val PLATFORMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PlatformName"))
    val PLATFORMVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PlatformVersion"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreatePlatformVersionRequest"))
        // The QueryLiteral traits make the serializer emit fixed Action and Version pairs next to
        // the fields, whatever the input holds.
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
        // Null optional fields are left out entirely rather than written as empty values.
        input.environmentName?.let { field(ENVIRONMENTNAME_DESCRIPTOR, it) }
        // A null list is omitted, but an empty non-null list still enters listField with no
        // elements.
        if (input.optionSettings != null) {
            listField(OPTIONSETTINGS_DESCRIPTOR) {
                for (el0 in input.optionSettings) {
                    // Each element is wrapped with its document serializer so the list writer can
                    // emit it as a nested structure.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfigurationOptionSettingDocument))
                }
            }
        }
        // The bundle location is a nested struct, so it is written through
        // serializeS3LocationDocument rather than as a scalar.
        input.platformDefinitionBundle?.let { field(PLATFORMDEFINITIONBUNDLE_DESCRIPTOR, it, ::serializeS3LocationDocument) }
        input.platformName?.let { field(PLATFORMNAME_DESCRIPTOR, it) }
        input.platformVersion?.let { field(PLATFORMVERSION_DESCRIPTOR, it) }
        // Tags follow the same null-versus-empty rule as OptionSettings.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    // These bytes become the ByteArrayContent body that serialize attaches to the request.
    return serializer.toByteArray()
}
