/*
 * Reads a MaxCountRule XML element into its model by filling a builder as each known child element
 * is met. The three field descriptors are registered with the object descriptor, then matched by
 * index during a single pass over the struct. Children with other names are skipped, and absent
 * ones leave their builder property unset.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.MaxCountRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeMaxCountRuleDocument(deserializer: Deserializer): MaxCountRule {
    val builder = MaxCountRule.Builder()
    val DELETESOURCEFROMS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("DeleteSourceFromS3"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val MAXCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("MaxCountRule"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(DELETESOURCEFROMS3_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(MAXCOUNT_DESCRIPTOR)
    }
    // Children are read in document order; if a name repeats, the later value overwrites the
    // earlier one in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                DELETESOURCEFROMS3_DESCRIPTOR.index -> builder.deleteSourceFromS3 = deserializeBoolean()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                MAXCOUNT_DESCRIPTOR.index -> builder.maxCount = deserializeInt()
                // A null index means no fields remain in this struct, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build() runs only after the whole struct has been consumed, so the result reflects every
    // matched child.
    return builder.build()
}
