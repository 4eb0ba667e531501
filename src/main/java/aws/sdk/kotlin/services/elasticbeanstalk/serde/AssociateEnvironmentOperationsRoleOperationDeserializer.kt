/*
 * Turns the HTTP result of AssociateEnvironmentOperationsRole into its response object, and builds
 * that response without reading the payload.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.AssociateEnvironmentOperationsRoleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class AssociateEnvironmentOperationsRoleOperationDeserializer : HttpDeserializer.NonStreaming<AssociateEnvironmentOperationsRoleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateEnvironmentOperationsRoleResponse {
        // The error function returns Nothing, so a non-success status always ends in a thrown
        // exception and the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwAssociateEnvironmentOperationsRoleError(context, call, payload)

        return AssociateEnvironmentOperationsRoleResponse {
            correctErrors()
        }
    }
}
