/*
 * Reads one ResourceQuota element from a deserializer positioned at it and returns the built
 * quota, taking only the integer Maximum child. It is the reader that the ResourceQuotas
 * deserializer calls for each of its nested quota elements.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ResourceQuota
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

public fun deserializeResourceQuotaDocument(deserializer: Deserializer): ResourceQuota {
    val builder = ResourceQuota.Builder()
    val memberFd0 = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Maximum"))
    val descriptor = SdkObjectDescriptor.build {
        trait(XmlSerialName("ResourceQuota"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(memberFd0)
    }
    // The loop ends when findNextFieldIndex returns null at the struct's end; elements other than
    // Maximum are skipped.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                memberFd0.index -> builder.maximum = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // When Maximum is missing, maximum is still unset on the builder when correctErrors and build
    // run.
    builder.correctErrors()
    return builder.build()
}
