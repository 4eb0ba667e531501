/*
 * Turns one PlatformProgrammingLanguage XML element into a PlatformProgrammingLanguage model,
 * copying its Name and Version children as strings. Each child is routed by the index of the
 * descriptor it matches and written into a builder. Once the deserializer reports no further
 * field, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformProgrammingLanguage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializePlatformProgrammingLanguageDocument(deserializer: Deserializer): PlatformProgrammingLanguage {
    val builder = PlatformProgrammingLanguage.Builder()
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val versionDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Version"))

    // The element name, namespace and the two registered fields let the deserializer map child
    // elements to the descriptor indices that the branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        trait(XmlSerialName("PlatformProgrammingLanguage"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(nameDescriptor)
        field(versionDescriptor)
    }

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
