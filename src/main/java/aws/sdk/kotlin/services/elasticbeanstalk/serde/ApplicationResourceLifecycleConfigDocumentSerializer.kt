/*
 * Writes an ApplicationResourceLifecycleConfig as a form-url encoded struct named
 * ApplicationResourceLifecycleConfig. It has one key for the service role string and one nested
 * struct for the version lifecycle settings. The field descriptors are rebuilt on every call and
 * registered on the object descriptor, so serializeStruct can match each field write to its
 * declared key. Writing the nested struct is handed to
 * serializeApplicationVersionLifecycleConfigDocument.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationResourceLifecycleConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeApplicationResourceLifecycleConfigDocument(serializer: Serializer, input: ApplicationResourceLifecycleConfig) {
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ServiceRole"))
    val VERSIONLIFECYCLECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("VersionLifecycleConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ApplicationResourceLifecycleConfig"))
        field(SERVICEROLE_DESCRIPTOR)
        field(VERSIONLIFECYCLECONFIG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes nothing, so a config with neither value set produces no fields at
        // all rather than empty keys.
        input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
        input.versionLifecycleConfig?.let { field(VERSIONLIFECYCLECONFIG_DESCRIPTOR, it, ::serializeApplicationVersionLifecycleConfigDocument) }
    }
}
