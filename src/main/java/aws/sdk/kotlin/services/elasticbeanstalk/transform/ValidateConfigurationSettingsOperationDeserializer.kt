package aws.sdk.kotlin.services.elasticbeanstalk.transform

import aws.sdk.kotlin.services.elasticbeanstalk.model.ValidateConfigurationSettingsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ValidateConfigurationSettingsOperationDeserializer : HttpDeserialize<ValidateConfigurationSettingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ValidateConfigurationSettingsResponse {
        val response = call.response
        // A non-success status goes to the error path, which is expected to throw, so the body
        // below is read only for success.
        if (!response.status.isSuccess()) {
            throwValidateConfigurationSettingsError(context, call)
        }

        val builder = ValidateConfigurationSettingsResponse.Builder()

        // An absent body leaves the builder unfilled; correctErrors then runs before build.
        response.body.readAll()?.let { deserializeValidateConfigurationSettingsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
