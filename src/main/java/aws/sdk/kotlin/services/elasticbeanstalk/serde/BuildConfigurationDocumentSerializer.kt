/*
 * Writes a BuildConfiguration as a form-url struct named BuildConfiguration, declaring a
 * descriptor for each of its five members and writing them in the same order they are declared.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.BuildConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBuildConfigurationDocument(serializer: Serializer, input: BuildConfiguration) {
    val ARTIFACTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("ArtifactName"))
    val CODEBUILDSERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("CodeBuildServiceRole"))
    val COMPUTETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, FormUrlSerialName("ComputeType"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("Image"))
    val TIMEOUTINMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("TimeoutInMinutes"))
    // The FormUrlSerialName trait names the struct, and field registers each descriptor that the
    // block below may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("BuildConfiguration"))
        field(ARTIFACTNAME_DESCRIPTOR)
        field(CODEBUILDSERVICEROLE_DESCRIPTOR)
        field(COMPUTETYPE_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(TIMEOUTINMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.artifactName?.let { field(ARTIFACTNAME_DESCRIPTOR, it) }
        // CodeBuildServiceRole and Image are written with no null check, so they go out on every
        // call, while the other members are skipped when null.
        field(CODEBUILDSERVICEROLE_DESCRIPTOR, input.codeBuildServiceRole)
        // ComputeType is an enum field, so its value string is what gets written.
        input.computeType?.let { field(COMPUTETYPE_DESCRIPTOR, it.value) }
        field(IMAGE_DESCRIPTOR, input.image)
        input.timeoutInMinutes?.let { field(TIMEOUTINMINUTES_DESCRIPTOR, it) }
    }
}
