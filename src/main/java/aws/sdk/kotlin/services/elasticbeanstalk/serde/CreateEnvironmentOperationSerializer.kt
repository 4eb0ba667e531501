/*
 * Builds the form-URL-encoded POST request for CreateEnvironment. serialize sets the method and
 * root path, then calls serializeCreateEnvironmentOperationBody. That function describes fourteen
 * request members plus the message name and fixed Action and Version literals, and writes each
 * non-null member in the order it was registered. The body opens with beginStruct and must be
 * closed with endStruct before its bytes are taken.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateEnvironmentRequest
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

class CreateEnvironmentOperationSerializer : HttpSerializer.NonStreaming<CreateEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: CreateEnvironmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is always the root here; which operation runs is carried by the Action literal
        // in the body, not by the path.
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateEnvironmentOperationBody(context, input))
        // Content-Type is filled in only when absent, so a value set earlier on the builder wins.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

/**
 * Receives the context from serialize but never reads it; each call allocates its own serializer
 * and descriptors, so calls share no state.
 */
internal fun serializeCreateEnvironmentOperationBody(context: ExecutionContext, input: CreateEnvironmentRequest): ByteArray {
        val serializer = FormUrlSerializer()
        val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ApplicationName"))
        val CNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CNAMEPrefix"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Description"))
        val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))
        val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("GroupName"))
        val OPERATIONSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("OperationsRole"))
        val OPTIONSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("OptionSettings"))
        val OPTIONSTOREMOVE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("OptionsToRemove"))
        val PLATFORMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PlatformArn"))
        val SOLUTIONSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SolutionStackName"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Tags"))
        val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TemplateName"))
        val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("Tier"))
        val VERSIONLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("VersionLabel"))
        // Registration order matches the write order in the block below, which runs alphabetically
        // from ApplicationName to VersionLabel.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(FormUrlSerialName("CreateEnvironmentMessage"))
            trait(QueryLiteral("Action", "CreateEnvironment"))
            trait(QueryLiteral("Version", "2010-12-01"))
            field(APPLICATIONNAME_DESCRIPTOR)
            field(CNAMEPREFIX_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(ENVIRONMENTNAME_DESCRIPTOR)
            field(GROUPNAME_DESCRIPTOR)
            field(OPERATIONSROLE_DESCRIPTOR)
            field(OPTIONSETTINGS_DESCRIPTOR)
            field(OPTIONSTOREMOVE_DESCRIPTOR)
            field(PLATFORMARN_DESCRIPTOR)
            field(SOLUTIONSTACKNAME_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(TEMPLATENAME_DESCRIPTOR)
            field(TIER_DESCRIPTOR)
            field(VERSIONLABEL_DESCRIPTOR)
        }
        // apply runs every write against the struct serializer that beginStruct returns, and
        // endStruct must then close it before toByteArray reads the output.
        serializer.beginStruct(OBJ_DESCRIPTOR).apply {
            input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
            input.cnamePrefix?.let { field(CNAMEPREFIX_DESCRIPTOR, it) }
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.environmentName?.let { field(ENVIRONMENTNAME_DESCRIPTOR, it) }
            input.groupName?.let { field(GROUPNAME_DESCRIPTOR, it) }
            input.operationsRole?.let { field(OPERATIONSROLE_DESCRIPTOR, it) }
            // Inside let, it is the non-null list; an empty list still opens the OptionSettings
            // field, and each element goes through serializeConfigurationOptionSettingDocument in
            // list order.
            input.optionSettings?.let { listField(OPTIONSETTINGS_DESCRIPTOR) {
                for (el0 in it){
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfigurationOptionSettingDocument))
                }
            } }
            // OptionsToRemove follows the same pattern, but its elements go through
            // serializeOptionSpecificationDocument.
            input.optionsToRemove?.let { listField(OPTIONSTOREMOVE_DESCRIPTOR) {
                for (el0 in it){
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeOptionSpecificationDocument))
                }
            } }
            input.platformArn?.let { field(PLATFORMARN_DESCRIPTOR, it) }
            input.solutionStackName?.let { field(SOLUTIONSTACKNAME_DESCRIPTOR, it) }
            input.tags?.let { listField(TAGS_DESCRIPTOR) {
                for (el0 in it){
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            } }
            input.templateName?.let { field(TEMPLATENAME_DESCRIPTOR, it) }
            // Tier is the only struct-kind member of this request, so it alone is written through
            // a nested serializer, serializeEnvironmentTierDocument.
            input.tier?.let { field(TIER_DESCRIPTOR, it, ::serializeEnvironmentTierDocument) }
            input.versionLabel?.let { field(VERSIONLABEL_DESCRIPTOR, it) }
        }.endStruct()
        return serializer.toByteArray()
    }
