/*
 * Builds the HTTP request for the Elastic Beanstalk DescribeConfigurationOptions call as a
 * form-url-encoded POST to the root path. The serializer class sets the method, path and content
 * type. It delegates the body to the function below, which writes fixed Action and Version pairs
 * plus each request field that is non-null. Each entry in the options list is written through
 * serializeOptionSpecificationDocument.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DescribeConfigurationOptionsRequest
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

internal class DescribeConfigurationOptionsOperationSerializer : HttpSerialize<DescribeConfigurationOptionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeConfigurationOptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        // The whole body is encoded in memory as a byte array before the request builder is
        // returned.
        builder.body = ByteArrayContent(serializeDescribeConfigurationOptionsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header already present, so only an unset header
            // receives the form-url-encoded value.
            builder.headers.setMissing("Content-Type", "application/x-www-form-urlencoded")
        }
        return builder
    }
}

internal fun serializeDescribeConfigurationOptionsOperationBody(context: ExecutionContext, input: DescribeConfigurationOptionsRequest): ByteArray {
    val serializer = FormUrlSerializer()
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ApplicationName"))
    val ENVIRONMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("EnvironmentName"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Options"))
    val PLATFORMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("PlatformArn"))
    val SOLUTIONSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SolutionStackName"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TemplateName"))
    // The QueryLiteral traits add the Action and Version pairs to every body, whichever request
    // fields happen to be set.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DescribeConfigurationOptionsMessage"))
        trait(QueryLiteral("Action", "DescribeConfigurationOptions"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(APPLICATIONNAME_DESCRIPTOR)
        field(ENVIRONMENTNAME_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(PLATFORMARN_DESCRIPTOR)
        field(SOLUTIONSTACKNAME_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are omitted entirely rather than sent empty. For example, a request with
        // only environmentName set produces just the Action, Version and EnvironmentName pairs.
        input.applicationName?.also { field(APPLICATIONNAME_DESCRIPTOR, it) }
        input.environmentName?.also { field(ENVIRONMENTNAME_DESCRIPTOR, it) }
        // List entries are written in list order, each as a nested structure encoded by
        // serializeOptionSpecificationDocument.
        input.options?.also {
                listField(OPTIONS_DESCRIPTOR) {
                    for(el in it) {
                        serializeSdkSerializable(asSdkSerializable(el, ::serializeOptionSpecificationDocument))
                    }
                }
            }
        input.platformArn?.also { field(PLATFORMARN_DESCRIPTOR, it) }
        input.solutionStackName?.also { field(SOLUTIONSTACKNAME_DESCRIPTOR, it) }
        input.templateName?.also { field(TEMPLATENAME_DESCRIPTOR, it) }
    }
    // The returned bytes are the encoded key-value pairs for the whole message, ready to be
    // wrapped as the request body.
    return serializer.toByteArray()
}
