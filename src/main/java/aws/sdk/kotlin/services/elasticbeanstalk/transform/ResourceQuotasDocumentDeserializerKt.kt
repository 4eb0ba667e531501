/*
 * Reads a ResourceQuotas XML element whose five named children are each a ResourceQuota struct. On
 * each matching child, the same deserializer is handed to deserializeResourceQuotaDocument, which
 * reads that nested element, and the quota it returns goes to the builder property for that child.
 * The outer loop then looks for the next child. Children that are absent stay unset, and unknown
 * ones are skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ResourceQuotas
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeResourceQuotasDocument(deserializer: Deserializer): ResourceQuotas {
    val builder = ResourceQuotas.Builder()
    // All five members are Struct kind, so each child is read as a nested object rather than a
    // scalar.
    val memberFd0 = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ApplicationQuota"))
    val memberFd1 = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ApplicationVersionQuota"))
    val memberFd2 = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ConfigurationTemplateQuota"))
    val memberFd3 = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("CustomPlatformQuota"))
    val memberFd4 = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EnvironmentQuota"))
    val descriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResourceQuotas"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(memberFd0)
        field(memberFd1)
        field(memberFd2)
        field(memberFd3)
        field(memberFd4)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer is passed, so the nested read shares its position and the
                // outer loop carries on after the child element.
                memberFd0.index -> builder.applicationQuota = deserializeResourceQuotaDocument(deserializer)
                memberFd1.index -> builder.applicationVersionQuota = deserializeResourceQuotaDocument(deserializer)
                memberFd2.index -> builder.configurationTemplateQuota = deserializeResourceQuotaDocument(deserializer)
                memberFd3.index -> builder.customPlatformQuota = deserializeResourceQuotaDocument(deserializer)
                memberFd4.index -> builder.environmentQuota = deserializeResourceQuotaDocument(deserializer)
                // For input holding only EnvironmentQuota, the loop sets environmentQuota, gets
                // null at the end, and leaves the other four unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
