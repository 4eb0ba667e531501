/*
 * Parses an XML error payload and writes its message into a ManagedActionInvalidStateException
 * builder supplied by the caller, which stays responsible for correcting and building it. The
 * object descriptor carries the XmlError trait and the Error element name, which describe the
 * error envelope the deserializer reads.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ManagedActionInvalidStateException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlError
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeManagedActionInvalidStateExceptionError(builder: ManagedActionInvalidStateException.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // The element name is matched exactly as the lowercase message, so an element with any other
    // spelling goes to skipValue and leaves the message unset.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("Error"))
        trait(XmlError)
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(MESSAGE_DESCRIPTOR)
    }

    // Because the function returns nothing, every result reaches the caller only through the
    // mutated builder; elements other than message are skipped until the structure ends.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
