/*
 * Encodes a DeleteConfigurationTemplateRequest as a form-URL-encoded body. The fixed Action and
 * Version pairs are always written, and the ApplicationName and TemplateName fields are written
 * only when set. For example, applicationName "app" with a null templateName yields the two
 * literals plus ApplicationName=app and no TemplateName key.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.DeleteConfigurationTemplateRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteConfigurationTemplateOperationBody(context: ExecutionContext, input: DeleteConfigurationTemplateRequest): ByteArray {
    val serializer = FormUrlSerializer()

    // Descriptors are rebuilt on each call, and the serial names here are the exact form keys the
    // server receives.
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ApplicationName"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TemplateName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteConfigurationTemplateMessage"))
        trait(QueryLiteral("Action", "DeleteConfigurationTemplate"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(APPLICATIONNAME_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely rather than sent as an empty value.
        input.applicationName?.let { field(APPLICATIONNAME_DESCRIPTOR, it) }
        input.templateName?.let { field(TEMPLATENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
