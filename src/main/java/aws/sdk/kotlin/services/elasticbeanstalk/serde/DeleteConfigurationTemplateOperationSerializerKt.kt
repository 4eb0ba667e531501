/*
 * Builds the form-url-encoded request body for the DeleteConfigurationTemplate action. It
 * describes the message shape with field descriptors, writes whichever of the two name fields the
 * request carries, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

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
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ApplicationName"))
    val TEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("TemplateName"))
    // The object descriptor attaches the Action and Version query literals alongside the two
    // fields, so those pairs belong to every body built here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("DeleteConfigurationTemplateMessage"))
        trait(QueryLiteral("Action", "DeleteConfigurationTemplate"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(APPLICATIONNAME_DESCRIPTOR)
        field(TEMPLATENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null applicationName or templateName is skipped rather than written as an empty value,
        // so an input with templateName null yields no TemplateName pair.
        input.applicationName?.let {
            field(APPLICATIONNAME_DESCRIPTOR, it)
        }
        input.templateName?.let {
            field(TEMPLATENAME_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
