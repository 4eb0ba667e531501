/*
 * Writes a MaxAgeRule as a form-URL struct named MaxAgeRule, building its descriptors on each
 * call. Enabled is passed on every call, while MaxAgeInDays and DeleteSourceFromS3 are written
 * only when they are non-null.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.MaxAgeRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMaxAgeRuleDocument(serializer: Serializer, input: MaxAgeRule) {
    val DELETESOURCEFROMS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("DeleteSourceFromS3"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, FormUrlSerialName("Enabled"))
    val MAXAGEINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxAgeInDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("MaxAgeRule"))
        field(DELETESOURCEFROMS3_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(MAXAGEINDAYS_DESCRIPTOR)
    }

    // Fields are emitted in the order of the field calls below, not the descriptor order above.
    // For example, enabled=true, maxAgeInDays=null and deleteSourceFromS3=false yield Enabled and
    // then DeleteSourceFromS3, with no MaxAgeInDays entry.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ENABLED_DESCRIPTOR, input.enabled)
        input.maxAgeInDays?.let { field(MAXAGEINDAYS_DESCRIPTOR, it) }
        input.deleteSourceFromS3?.let { field(DELETESOURCEFROMS3_DESCRIPTOR, it) }
    }
}
