/*
 * Builds the form-URL-encoded request body for the Elastic Beanstalk
 * UpdateApplicationResourceLifecycle call. Two field descriptors are declared first and then
 * gathered into an object descriptor that also carries the fixed Action and Version query
 * literals. The request's values are written through that descriptor, and the serializer's
 * accumulated bytes are returned.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.UpdateApplicationResourceLifecycleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateApplicationResourceLifecycleOperationBody(
    context: ExecutionContext,
    input: UpdateApplicationResourceLifecycleRequest,
): ByteArray {
    val serializer = FormUrlSerializer()

    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ApplicationName"))
    val RESOURCELIFECYCLECONFIG_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("ResourceLifecycleConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("UpdateApplicationResourceLifecycleMessage"))
        // Action and Version are traits on the object rather than input fields, so their values do
        // not depend on anything set in the request.
        trait(QueryLiteral("Action", "UpdateApplicationResourceLifecycle"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(APPLICATIONNAME_DESCRIPTOR)
        field(RESOURCELIFECYCLECONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is skipped, so an unset applicationName leaves no ApplicationName entry in
        // the body.
        input.applicationName?.also { field(APPLICATIONNAME_DESCRIPTOR, it) }

        // The nested config is written by serializeApplicationResourceLifecycleConfigDocument,
        // passed by reference, under this field's descriptor.
        input.resourceLifecycleConfig?.also { field(RESOURCELIFECYCLECONFIG_DESCRIPTOR, it, ::serializeApplicationResourceLifecycleConfigDocument) }
    }

    // The bytes are read only after serializeStruct has returned, so the struct's content is
    // complete.
    return serializer.toByteArray()
}
