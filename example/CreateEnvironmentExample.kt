/*
 * Runs one CreateEnvironment exchange with no network. It builds a request through the DSL,
 * serializes it into an HTTP request and prints that request's path and body. It then pairs the
 * request with a response status and deserializes a payload read from disk. On success it prints
 * the environment's name, id, status and health. A service error surfaces as an
 * ElasticBeanstalkException, and its class, error code and message are printed instead.
 */
package example

import aws.sdk.kotlin.services.elasticbeanstalk.model.ConfigurationOptionSetting
import aws.sdk.kotlin.services.elasticbeanstalk.model.CreateEnvironmentRequest
import aws.sdk.kotlin.services.elasticbeanstalk.model.ElasticBeanstalkException
import aws.sdk.kotlin.services.elasticbeanstalk.model.EnvironmentTier
import aws.sdk.kotlin.services.elasticbeanstalk.model.Tag
import aws.sdk.kotlin.services.elasticbeanstalk.serde.CreateEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.elasticbeanstalk.serde.CreateEnvironmentOperationSerializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File

/**
 * Prints the form body of a CreateEnvironment request, then reads the XML response file named by
 * the first argument, with the HTTP status in the second (200 when none is given).
 */
fun main(args: Array<String>) {
    // The same context object goes to both the serializer and the deserializer.
    val context = ExecutionContext()
    val request = CreateEnvironmentRequest {
        applicationName = "shop"
        environmentName = "shop-prod"
        tier = EnvironmentTier { name = "WebServer"; type = "Standard" }
        optionSettings = listOf(ConfigurationOptionSetting { namespace = "aws:autoscaling:asg"; optionName = "MinSize"; value = "2" })
        tags = listOf(Tag { key = "team"; value = "web" })
    }
    val httpRequest = CreateEnvironmentOperationSerializer().serialize(context, request)
    println("POST ${httpRequest.url.path.encoded}")
    println(httpRequest.body.readAll()!!.decodeToString())

    // Throws if no path argument is given or if the file can't be read.
    val payload = File(args[0]).readBytes()
    // A second argument that is not an integer makes toInt throw NumberFormatException.
    val status = args.getOrNull(1)?.toInt() ?: 200
    // The response holds only the status; the body bytes reach deserialize separately as payload.
    val call = HttpCall(httpRequest, HttpResponse(HttpStatusCode(status)))
    try {
        val env = CreateEnvironmentOperationDeserializer().deserialize(context, call, payload)
        println("environment ${env.environmentName} (${env.environmentId}): status ${env.status?.value}, health ${env.health?.value}")
    } catch (ex: ElasticBeanstalkException) {
        println("${ex::class.simpleName} ${ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode]}: ${ex.message}")
    }
}
