/*
 * Writes a MaxCountRule as a form-URL struct named MaxCountRule. DeleteSourceFromS3 and MaxCount
 * are emitted only when they are non-null, while Enabled is written on every call.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.MaxCountRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMaxCountRuleDocument(serializer: Serializer, input: MaxCountRule) {
    // The descriptors are created anew on each call, and the serial names given here are the names
    // the fields carry in the form-URL output.
    val DELETESOURCEFROMS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DeleteSourceFromS3"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Enabled"))
    val MAXCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("MaxCountRule"))
        field(DELETESOURCEFROMS3_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(MAXCOUNT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deleteSourceFromS3?.let { field(DELETESOURCEFROMS3_DESCRIPTOR, it) }
        // Unlike the other two fields, Enabled is passed to field without a null check.
        field(ENABLED_DESCRIPTOR, input.enabled)
        input.maxCount?.let { field(MAXCOUNT_DESCRIPTOR, it) }
    }
}
