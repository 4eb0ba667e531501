/*
 * Turns a CreateConfigurationTemplateRequest into a form-URL-encoded POST request.
 * serializeCreateConfigurationTemplateOperationBody builds one field descriptor per request
 * member. It registers them on an object descriptor that also carries the message name and fixed
 * Action and Version query literals, then writes only the members that are non-null. The class
 * wraps those bytes in an HTTP POST to the root path, and the body function is reached only
 * through serialize.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateConfigurationTemplateRequest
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
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Descriptors, serializer and result are all local and rebuilt on every call, so nothing is shared
 * between requests; the context parameter is never read here.
 */
private fun serializeCreateConfigurationTemplateOperationBody(context: ExecutionContext, input: CreateConfigurationTemplateRequest): ByteArray {
    val serializer = FormUrlSerializer()

    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ApplicationName"))

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))

    val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentId"))

    val OPTIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("OptionSettings"))

    val PLATFORMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PlatformArn"))

    val SOLUTIONSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SolutionStackName"))

    val SOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("SourceConfiguration"))

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))

    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TemplateName"))

    // Fields are registered in the same order the writes below emit them, and the QueryLiteral
    // traits add a fixed Action and Version pair to the body alongside the fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("CreateConfigurationTemplateMessage"))
        trait(QueryLiteral("Action", "CreateConfigurationTemplate"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(APPLICATIONNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENVIRONMENTID_DESCRIPTOR)
        field(OPTIONSETTINGS_DESCRIPTOR)
        field(PLATFORMARN_DESCRIPTOR)
        field(SOLUTIONSTACKNAME_DESCRIPTOR)
        field(SOURCECONFIGURATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so a request with only templateName set
        // produces a single field entry besides the literals.
        input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.environmentId?.let { field(ENVIRONMENTID_DESCRIPTOR, it) }
        // A non-null but empty list still opens the OptionSettings list field; each element is
        // handed to serializeConfigurationOptionSettingDocument through asSdkSerializable, in list
        // order.
        if (input.optionSettings != null) {
            listField(OPTIONSETTINGS_DESCRIPTOR) {
                for (el0 in input.optionSettings) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfigurationOptionSettingDocument))
                }
            }
        }
        input.platformArn?.let { field(PLATFORMARN_DESCRIPTOR, it) }
        input.solutionStackName?.let { field(SOLUTIONSTACKNAME_DESCRIPTOR, it) }
        // SourceConfiguration is a nested struct, so it is written by
        // serializeSourceConfigurationDocument rather than as a plain string.
        input.sourceConfiguration?.let { field(SOURCECONFIGURATION_DESCRIPTOR, it, ::serializeSourceConfigurationDocument) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.templateName?.let { field(TEMPLATENAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

/**
 * serialize sets the method, then the path, then the body; the header check has to come last
 * because it reads the body.
 */
internal class CreateConfigurationTemplateOperationSerializer : HttpSerializer.NonStreaming<CreateConfigurationTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateConfigurationTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeCreateConfigurationTemplateOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder untouched, and no header is
        // added when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}
