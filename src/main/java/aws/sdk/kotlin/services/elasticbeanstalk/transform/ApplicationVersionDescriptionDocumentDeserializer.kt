/*
 * Reads an ApplicationVersionDescription from an XML element of that name in the Elastic Beanstalk
 * namespace, filling a builder one field at a time. findNextFieldIndex reports which declared
 * descriptor the next element matches. The when block then routes that element to a string,
 * timestamp, enum or nested-struct read. The nested SourceBuildInformation and SourceBundle
 * elements go through the same deserializer to their own document readers. The builder is finished
 * only after the loop ends.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationVersionDescription
import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationVersionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeApplicationVersionDescriptionDocument(deserializer: Deserializer): ApplicationVersionDescription {
    val builder = ApplicationVersionDescription.Builder()
    val APPLICATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ApplicationName"))
    val APPLICATIONVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ApplicationVersionArn"))
    val BUILDARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("BuildArn"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("DateCreated"))
    val DATEUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("DateUpdated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Description"))
    val SOURCEBUILDINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("SourceBuildInformation"))
    val SOURCEBUNDLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("SourceBundle"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
    val VERSIONLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("VersionLabel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ApplicationVersionDescription"))
        trait(XmlNamespace("http://elasticbeanstalk.amazonaws.com/docs/2010-12-01/"))
        field(APPLICATIONNAME_DESCRIPTOR)
        field(APPLICATIONVERSIONARN_DESCRIPTOR)
        field(BUILDARN_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DATEUPDATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(SOURCEBUILDINFORMATION_DESCRIPTOR)
        field(SOURCEBUNDLE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(VERSIONLABEL_DESCRIPTOR)
    }
    // Fields may arrive in any order. A field seen twice keeps its last value, because each branch
    // simply assigns, and a field never seen leaves its builder property untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONNAME_DESCRIPTOR.index -> builder.applicationName = deserializeString()
                APPLICATIONVERSIONARN_DESCRIPTOR.index -> builder.applicationVersionArn = deserializeString()
                BUILDARN_DESCRIPTOR.index -> builder.buildArn = deserializeString()
                // Timestamps arrive as ISO 8601 text and are parsed into an Instant here;
                // DateUpdated on the next line takes the same path.
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = Instant.fromIso8601(deserializeString())
                DATEUPDATED_DESCRIPTOR.index -> builder.dateUpdated = Instant.fromIso8601(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                SOURCEBUILDINFORMATION_DESCRIPTOR.index -> builder.sourceBuildInformation = deserializeSourceBuildInformationDocument(deserializer)
                // The SourceBundle element is read by the S3 location reader, so its contents
                // follow that document shape rather than a shape of its own.
                SOURCEBUNDLE_DESCRIPTOR.index -> builder.sourceBundle = deserializeS3LocationDocument(deserializer)
                // The raw status text is mapped through ApplicationVersionStatus.fromValue instead
                // of being stored as a plain string.
                STATUS_DESCRIPTOR.index -> builder.status = ApplicationVersionStatus.fromValue(deserializeString())
                VERSIONLABEL_DESCRIPTOR.index -> builder.versionLabel = deserializeString()
                // A null index means no fields remain in this struct, and it is the only way out
                // of the loop. Elements that match no declared descriptor fall to skipValue, so
                // unexpected content is passed over instead of ending the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field read has been applied, and build is
    // called after it.
    builder.correctErrors()
    return builder.build()
}
