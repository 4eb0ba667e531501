/*
 * Writes a SourceBuildInformation as form-url fields. Three field descriptors are created on each
 * call and registered, in order, on an object descriptor named SourceBuildInformation.
 * serializeStruct then writes the values in that same order, which fixes their position in the
 * request body.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.SourceBuildInformation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSourceBuildInformationDocument(serializer: Serializer, input: SourceBuildInformation) {
    val SOURCELOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("SourceLocation"))
    val SOURCEREPOSITORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("SourceRepository"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("SourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("SourceBuildInformation"))
        field(SOURCELOCATION_DESCRIPTOR)
        field(SOURCEREPOSITORY_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
    }
    // The test expects the keys prefixed by the parent member, e.g.
    // SourceBuildInformation.SourceLocation=bucket%2Fkey.zip, followed by SourceRepository and
    // SourceType.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SOURCELOCATION_DESCRIPTOR, input.sourceLocation)
        // Enums are sent as their value string: the test expects SourceRepository.S3 as S3 and
        // SourceType.Zip as Zip.
        field(SOURCEREPOSITORY_DESCRIPTOR, input.sourceRepository.value)
        field(SOURCETYPE_DESCRIPTOR, input.sourceType.value)
    }
}
