/*
 * Encodes a ListPlatformVersionsRequest as a form-url body. Field descriptors name each query key,
 * and the object descriptor adds the fixed Action and Version literals. serializeStruct writes
 * only the fields that are not null, and the bytes are then returned.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ListPlatformVersionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerialName
import aws.smithy.kotlin.runtime.serde.formurl.FormUrlSerializer
import aws.smithy.kotlin.runtime.serde.formurl.QueryLiteral
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListPlatformVersionsOperationBody(context: ExecutionContext, input: ListPlatformVersionsRequest): kotlin.ByteArray {
    val serializer = FormUrlSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, FormUrlSerialName("Filters"))
    val MAXRECORDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, FormUrlSerialName("MaxRecords"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, FormUrlSerialName("NextToken"))
    // The descriptors are rebuilt on each call. The QueryLiteral traits belong to the object
    // itself, so even a request whose fields are all null still carries Action and Version.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(FormUrlSerialName("ListPlatformVersionsRequest"))
        trait(QueryLiteral("Action", "ListPlatformVersions"))
        trait(QueryLiteral("Version", "2010-12-01"))
        field(FILTERS_DESCRIPTOR)
        field(MAXRECORDS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) { 
        if (input.filters != null) {
            // Each filter is encoded through serializePlatformFilterDocument inside the Filters
            // list field. A list that is empty but not null still enters listField.
            listField(FILTERS_DESCRIPTOR) {
                for (el0 in input.filters) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializePlatformFilterDocument))
                }
            }
        }
        
        if (input.maxRecords != null) {
            field(MAXRECORDS_DESCRIPTOR, input.maxRecords)
        }
        
        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
        }
        
    }
    
    return serializer.toByteArray()
    }
