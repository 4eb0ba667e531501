/*
 * Reads an OptionRestrictionRegex XML element into its model, collecting the Label and Pattern
 * child strings through a builder. Descriptors for both children are registered in the object
 * descriptor, and the loop dispatches on the index of each child it finds until none remain.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.OptionRestrictionRegex
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeOptionRestrictionRegexDocument(deserializer: Deserializer): OptionRestrictionRegex {
    val builder = OptionRestrictionRegex.Builder()
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Label"))
    val PATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Pattern"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("OptionRestrictionRegex"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(LABEL_DESCRIPTOR)
        field(PATTERN_DESCRIPTOR)
    }
    // Children may come in any order because each one is routed by its descriptor index. Unknown
    // children are consumed with skipValue so that reading continues at the next sibling.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                PATTERN_DESCRIPTOR.index -> builder.pattern = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing Label or Pattern leaves that builder property unset instead of failing here.
    return builder.build()
}
