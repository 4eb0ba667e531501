/*
 * Writes an ApplicationVersionLifecycleConfig as a form-url struct: the field descriptors give
 * each rule its serialized name, the object descriptor names the struct and lists those fields,
 * and each present rule is written by its own rule serializer.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationVersionLifecycleConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeApplicationVersionLifecycleConfigDocument(serializer: Serializer, input: ApplicationVersionLifecycleConfig) {
    val MAXAGERULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("MaxAgeRule"))
    val MAXCOUNTRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, FormUrlSerialName("MaxCountRule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ApplicationVersionLifecycleConfig"))
        field(MAXAGERULE_DESCRIPTOR)
        field(MAXCOUNTRULE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null rule is left out entirely, so a config with neither rule set emits no field for
        // either.
        input.maxAgeRule?.let { field(MAXAGERULE_DESCRIPTOR, it, ::serializeMaxAgeRuleDocument) }
        input.maxCountRule?.let { field(MAXCOUNTRULE_DESCRIPTOR, it, ::serializeMaxCountRuleDocument) }
    }
}
