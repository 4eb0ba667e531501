/*
 * Checks behaviour shared across operations rather than any single one. It covers how error bodies
 * become exceptions, how missing or unknown values are read, how an empty list is written into a
 * query form, and which malformed values make deserialization throw. Every test goes through the
 * WireSupport helpers, so bodies are built the same way as in ResponseDeserializerTest.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.*
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

/** The rules the operations rest on, grouped. */
class WireRulesTest {
    @Test
    fun errorsWithoutAModeledType() {
        // An unknown code, and an operation that models no errors, give the base exception with the server's message.
        for (deserializer in listOf(CreateApplicationOperationDeserializer(), DeleteEnvironmentConfigurationOperationDeserializer())) {
            // The generic error body uses the Message tag in capitals, so the message must be read
            // under that spelling. The class is compared exactly, which rules out any subclass.
            val ex = assertFailsWith<ElasticBeanstalkException> { deserialize(deserializer, errorBody("Throttling", "slow down", "Message"), 400) }
            assertEquals(ElasticBeanstalkException::class, ex::class)
            assertEquals("slow down", ex.message)
            assertEquals("Throttling", ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        }
        // A modeled error is tagged as the client's fault.
        val ex = assertFailsWith<TooManyApplicationsException> { deserialize(CreateApplicationOperationDeserializer(), errorBody("TooManyApplicationsException", "full"), 400) }
        // Only the error type is checked here; assertModeledErrors covers the code, message and
        // request id of modeled errors.
        assertEquals(ServiceException.ErrorType.Client, ex.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun unreadableErrorBodies() {
        // A missing body, an empty one, text that is not XML and an XML root other than
        // ErrorResponse each fail the same way at status 500: the base exception with a fixed
        // message, keeping the parse failure as its cause.
        for (payload in listOf(null, "", "not xml", "<Other/>")) {
            val ex = assertFailsWith<ElasticBeanstalkException>(payload) { deserialize(TerminateEnvironmentOperationDeserializer(), payload, 500) }
            assertEquals("Failed to parse response as 'awsQuery' error", ex.message)
            assertNotNull(ex.cause)
        }
    }

    @Test
    fun lifecycleRulesWithoutEnabledReadAsFalse() {
        // Both rules carry a count or an age but no Enabled tag, and enabled still comes back as
        // false rather than null.
        val app = deserialize(CreateApplicationOperationDeserializer(), result("CreateApplication", "<Application><ResourceLifecycleConfig>" +
            "<VersionLifecycleConfig><MaxCountRule><MaxCount>3</MaxCount></MaxCountRule><MaxAgeRule><MaxAgeInDays>9</MaxAgeInDays></MaxAgeRule>" +
            "</VersionLifecycleConfig></ResourceLifecycleConfig></Application>")).application!!
        val rules = app.resourceLifecycleConfig!!.versionLifecycleConfig!!
        assertEquals(false, rules.maxCountRule!!.enabled)
        assertEquals(false, rules.maxAgeRule!!.enabled)
    }

    @Test
    fun emptyListsAndNullMembers() {
        val body = formBody(CreateApplicationOperationSerializer(), CreateApplicationRequest { applicationName = "shop"; tags = emptyList() })
        // The empty tags list is still written, as Tags with an empty value, after the Action and
        // Version pairs.
        assertEquals("Action=CreateApplication&Version=2010-12-01&ApplicationName=shop&Tags=", body)
    }

    @Test
    fun unknownEnumValuesAreKept() {
        // Sleeping and Blue are not known constants, so they come back as SdkUnknown holding the
        // raw string instead of failing.
        val env = deserialize(TerminateEnvironmentOperationDeserializer(), result("TerminateEnvironment", "<Status>Sleeping</Status><Health>Blue</Health>"))
        assertEquals("Sleeping", assertIs<EnvironmentStatus.SdkUnknown>(env.status).value)
        assertEquals("Blue", assertIs<EnvironmentHealth.SdkUnknown>(env.health).value)
    }

    @Test
    fun malformedValuesFailTheResponse() {
        // Each block puts one bad scalar into a known field: ten for an Int, yesterday for a
        // timestamp and yes for a Boolean. Each must throw DeserializationException rather than
        // give null.
        assertFailsWith<DeserializationException> {
            deserialize(DescribeAccountAttributesOperationDeserializer(), result("DescribeAccountAttributes",
                "<ResourceQuotas><ApplicationQuota><Maximum>ten</Maximum></ApplicationQuota></ResourceQuotas>"))
        }
        assertFailsWith<DeserializationException> {
            deserialize(TerminateEnvironmentOperationDeserializer(), result("TerminateEnvironment", "<DateCreated>yesterday</DateCreated>"))
        }
        assertFailsWith<DeserializationException> {
            deserialize(CreateApplicationOperationDeserializer(), result("CreateApplication", "<Application><ResourceLifecycleConfig>" +
                "<VersionLifecycleConfig><MaxCountRule><Enabled>yes</Enabled></MaxCountRule></VersionLifecycleConfig></ResourceLifecycleConfig></Application>"))
        }
        // A response for another operation is not read as this one's.
        assertFailsWith<DeserializationException> { deserialize(CreateStorageLocationOperationDeserializer(), result("CreateApplication", "")) }
    }
}
