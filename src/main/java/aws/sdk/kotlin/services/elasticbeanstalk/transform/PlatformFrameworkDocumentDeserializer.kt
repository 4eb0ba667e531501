/*
 * Reads one PlatformFramework XML element into a PlatformFramework model, taking its Name and
 * Version children as strings. Field descriptors are built first and registered on an object
 * descriptor. Each child the deserializer reports is then matched against them until none remain.
 * The builder is corrected and built only after that loop ends.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformFramework
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializePlatformFrameworkDocument(deserializer: Deserializer): PlatformFramework {
    val builder = PlatformFramework.Builder()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val versionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Version"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("PlatformFramework"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(nameDescriptor)
        field(versionDescriptor)
    }

    // Children that match neither descriptor go to skipValue, so extra elements do not stop the
    // read. A field that appears twice overwrites the earlier value in the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                nameDescriptor.index -> builder.name = deserializeString()

                versionDescriptor.index -> builder.version = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
