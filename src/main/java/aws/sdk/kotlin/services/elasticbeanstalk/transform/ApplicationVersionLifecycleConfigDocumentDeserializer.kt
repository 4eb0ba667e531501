/*
 * Reads an ApplicationVersionLifecycleConfig from its XML element, which holds up to two nested
 * rules, MaxAgeRule and MaxCountRule. Each matched child is handed, with the same deserializer, to
 * its own rule reader and the result is stored on the builder. The loop stops when
 * findNextFieldIndex returns null. Any child it does not recognise is skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationVersionLifecycleConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeApplicationVersionLifecycleConfigDocument(deserializer: Deserializer): ApplicationVersionLifecycleConfig {
    val builder = ApplicationVersionLifecycleConfig.Builder()
    val MAXAGERULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("MaxAgeRule"))
    val MAXCOUNTRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("MaxCountRule"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ApplicationVersionLifecycleConfig"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(MAXAGERULE_DESCRIPTOR)
        field(MAXCOUNTRULE_DESCRIPTOR)
    }
    // Either rule may be absent, which leaves its builder property unset. If a rule appears twice,
    // the later read replaces the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MAXAGERULE_DESCRIPTOR.index -> builder.maxAgeRule = deserializeMaxAgeRuleDocument(deserializer)
                MAXCOUNTRULE_DESCRIPTOR.index -> builder.maxCountRule = deserializeMaxCountRuleDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied only once the whole struct has been read, and then build produces
    // the returned config.
    builder.correctErrors()
    return builder.build()
}
