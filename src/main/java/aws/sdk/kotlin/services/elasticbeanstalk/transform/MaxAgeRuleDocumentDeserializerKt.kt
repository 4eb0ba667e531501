/*
 * Reads one MaxAgeRule XML element from the supplied Deserializer into a fresh builder and returns
 * the built rule. Its two Boolean fields and one Integer field each have a descriptor registered
 * on the object descriptor, and the loop matches each incoming child element to one of them by
 * index until none remain. Unknown elements are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.MaxAgeRule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeMaxAgeRuleDocument(deserializer: Deserializer): MaxAgeRule {
    val builder = MaxAgeRule.Builder()
    val DELETESOURCEFROMS3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("DeleteSourceFromS3"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("Enabled"))
    val MAXAGEINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxAgeInDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("MaxAgeRule"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(DELETESOURCEFROMS3_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(MAXAGEINDAYS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // DeleteSourceFromS3 and Enabled are read with deserializeBoolean, so their text
                // must be a Boolean literal that the deserializer accepts.
                DELETESOURCEFROMS3_DESCRIPTOR.index -> builder.deleteSourceFromS3 = deserializeBoolean()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // MaxAgeInDays is read with deserializeInt, so the value must fit in a Kotlin Int;
                // the code applies no range check.
                MAXAGEINDAYS_DESCRIPTOR.index -> builder.maxAgeInDays = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any element missing from the XML is still unset at this point, and correctErrors sees the
    // builder in that state before build produces the rule.
    builder.correctErrors()
    return builder.build()
}
