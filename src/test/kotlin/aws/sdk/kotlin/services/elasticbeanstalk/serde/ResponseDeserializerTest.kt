/*
 * Runs each Elastic Beanstalk operation deserializer over a hand-built awsQuery response and
 * checks the model it yields. It then uses assertModeledErrors to check that each listed error
 * code becomes its own exception class. Bodies come from result, which wraps the members in the
 * operation's Response and Result envelope, and go to deserialize with a 200 status. The error
 * checks reuse the same deserializer with a 400 status. Two shared fragments, summary and
 * environment, test several deserializers against the same nested XML, and the last test calls
 * list readers directly on an XmlTagReader with no envelope.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.*
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

/**
 * Per operation: a success response read into the model, and each modeled error code read as its
 * own exception.
 */
class ResponseDeserializerTest {
    /**
     * A PlatformSummary body holding every member the tests read. createPlatformVersion and
     * deletePlatformVersion wrap it in <PlatformSummary>, and listPlatformVersions puts it in a
     * <member>. SupportedTierList has two members so that their order is checked.
     */
    private val summary = "<PlatformArn>arn:p/1.0</PlatformArn><PlatformOwner>self</PlatformOwner><PlatformStatus>Ready</PlatformStatus>" +
        "<SupportedTierList><member>WebServer/Standard</member><member>Worker/SQS/HTTP</member></SupportedTierList><PlatformVersion>1.0</PlatformVersion>"
    /**
     * An EnvironmentDescription body shared by createEnvironment and terminateEnvironment. The
     * string Ready appears once, in <Status>, so terminateEnvironment's replace changes only the
     * status. DateCreated carries milliseconds (.678) and listener ports are numbers, so both
     * fractional timestamps and Int lists are exercised.
     */
    private val environment = "<EnvironmentName>prod</EnvironmentName><EnvironmentId>e-1</EnvironmentId><ApplicationName>shop</ApplicationName>" +
        "<Status>Ready</Status><Health>Green</Health><HealthStatus>Ok</HealthStatus><CNAME>shop.example</CNAME><EndpointURL>lb.example</EndpointURL>" +
        "<DateCreated>2026-01-02T03:04:05.678Z</DateCreated><AbortableOperationInProgress>false</AbortableOperationInProgress>" +
        "<Tier><Name>WebServer</Name><Type>Standard</Type><Version>1.0</Version></Tier>" +
        "<EnvironmentLinks><member><LinkName>jobs</LinkName><EnvironmentName>worker</EnvironmentName></member>" +
        "<member><LinkName>cache</LinkName><EnvironmentName>redis</EnvironmentName></member></EnvironmentLinks>" +
        "<Resources><LoadBalancer><LoadBalancerName>lb</LoadBalancerName><Domain>lb.example</Domain>" +
        "<Listeners><member><Protocol>http</Protocol><Port>80</Port></member><member><Protocol>https</Protocol><Port>443</Port></member>" +
        "</Listeners></LoadBalancer></Resources>"

    /**
     * An empty members string yields an empty
     * <AssociateEnvironmentOperationsRoleResult></AssociateEnvironmentOperationsRoleResult>, and
     * the deserializer must still return a non-null output object.
     */
    @Test
    fun associateEnvironmentOperationsRole() {
        assertNotNull(deserialize(AssociateEnvironmentOperationsRoleOperationDeserializer(), result("AssociateEnvironmentOperationsRole", "")))
        assertModeledErrors(AssociateEnvironmentOperationsRoleOperationDeserializer(), mapOf("InsufficientPrivilegesException" to InsufficientPrivilegesException::class))
    }

    @Test
    fun createApplication() {
        // The Application nests ResourceLifecycleConfig, VersionLifecycleConfig and two rules, so
        // this reads four levels of structure. The !! after application fails the test if the
        // wrapper member is not read.
        val app = deserialize(CreateApplicationOperationDeserializer(), result("CreateApplication", "<Application>" +
            "<ApplicationArn>arn:app</ApplicationArn><ApplicationName>shop</ApplicationName><DateCreated>2026-01-02T03:04:05Z</DateCreated>" +
            "<Versions><member>v1</member><member>v2</member></Versions><ConfigurationTemplates><member>t1</member></ConfigurationTemplates>" +
            "<ResourceLifecycleConfig><ServiceRole>role</ServiceRole><VersionLifecycleConfig><MaxCountRule><Enabled>true</Enabled>" +
            "<MaxCount>5</MaxCount></MaxCountRule><MaxAgeRule><Enabled>true</Enabled><MaxAgeInDays>30</MaxAgeInDays></MaxAgeRule>" +
            "</VersionLifecycleConfig></ResourceLifecycleConfig></Application>")).application!!
        assertEquals("arn:app", app.applicationArn)
        assertEquals("shop", app.applicationName)
        // DateCreated has no fractional seconds here, unlike the environment fragment, so both
        // timestamp forms are covered.
        assertEquals(Instant.fromIso8601("2026-01-02T03:04:05Z"), app.dateCreated)
        assertEquals(listOf("v1", "v2"), app.versions)
        assertEquals(listOf("t1"), app.configurationTemplates)
        assertEquals("role", app.resourceLifecycleConfig!!.serviceRole)
        val rules = app.resourceLifecycleConfig!!.versionLifecycleConfig!!
        // MaxCount and MaxAgeInDays come back as Int and Enabled as Boolean; WireRulesTest covers
        // the case where Enabled is left out.
        assertEquals(5, rules.maxCountRule!!.maxCount)
        assertEquals(true, rules.maxCountRule!!.enabled)
        assertEquals(30, rules.maxAgeRule!!.maxAgeInDays)
        assertModeledErrors(CreateApplicationOperationDeserializer(), mapOf("TooManyApplicationsException" to TooManyApplicationsException::class))
    }

    @Test
    fun createConfigurationTemplate() {
        // The first option setting has no ResourceName and the second has one, so a member present
        // in one list entry must not leak into the other.
        val out = deserialize(CreateConfigurationTemplateOperationDeserializer(), result("CreateConfigurationTemplate",
            "<ApplicationName>shop</ApplicationName><TemplateName>t1</TemplateName><DeploymentStatus>deployed</DeploymentStatus>" +
                "<DateUpdated>2026-01-02T03:04:05Z</DateUpdated><SolutionStackName>stack</SolutionStackName><OptionSettings>" +
                "<member><Namespace>aws:ec2:vpc</Namespace><OptionName>VPCId</OptionName><Value>vpc-1</Value></member>" +
                "<member><ResourceName>lb</ResourceName><Namespace>aws:elb</Namespace><OptionName>Port</OptionName><Value>80</Value></member>" +
                "</OptionSettings>"))
        assertEquals("shop", out.applicationName)
        assertEquals("t1", out.templateName)
        assertEquals("stack", out.solutionStackName)
        // The wire value is lowercase deployed yet maps to the Deployed constant, so enum reading
        // goes by the wire string, not the Kotlin name.
        assertEquals(ConfigurationDeploymentStatus.Deployed, out.deploymentStatus)
        assertEquals(Instant.fromIso8601("2026-01-02T03:04:05Z"), out.dateUpdated)
        // Order is kept, VPCId first and Port second. Value stays a String, so 80 is read as the
        // text "80", not as a number.
        assertEquals(listOf("VPCId", "Port"), out.optionSettings!!.map { it.optionName })
        assertEquals("lb", out.optionSettings!![1].resourceName)
        assertEquals("80", out.optionSettings!![1].value)
        assertModeledErrors(CreateConfigurationTemplateOperationDeserializer(), mapOf(
            "InsufficientPrivilegesException" to InsufficientPrivilegesException::class,
            "TooManyBucketsException" to TooManyBucketsException::class,
            "TooManyConfigurationTemplatesException" to TooManyConfigurationTemplatesException::class,
        ))
    }

    @Test
    fun createEnvironment() {
        val env = deserialize(CreateEnvironmentOperationDeserializer(), result("CreateEnvironment", environment))
        assertEquals("prod", env.environmentName)
        assertEquals("e-1", env.environmentId)
        assertEquals("shop", env.applicationName)
        assertEquals(EnvironmentStatus.Ready, env.status)
        assertEquals(EnvironmentHealth.Green, env.health)
        assertEquals(EnvironmentHealthStatus.Ok, env.healthStatus)
        assertEquals("shop.example", env.cname)
        // CNAME maps to cname and EndpointURL to endpointUrl; the tags and the property names
        // differ in case only.
        assertEquals("lb.example", env.endpointUrl)
        assertEquals(Instant.fromIso8601("2026-01-02T03:04:05.678Z"), env.dateCreated)
        assertEquals(false, env.abortableOperationInProgress)
        assertEquals("Standard", env.tier!!.type)
        // Each link carries its own nested EnvironmentName, worker then redis. environmentName
        // above still reads prod, so a nested tag is not taken for the top-level one.
        assertEquals(listOf("worker", "redis"), env.environmentLinks!!.map { it.environmentName })
        // Listeners sit three levels down, under Resources and LoadBalancer; ports 80 and 443 come
        // back as Int in document order.
        assertEquals(listOf(80, 443), env.resources!!.loadBalancer!!.listeners!!.map { it.port })
        assertModeledErrors(CreateEnvironmentOperationDeserializer(), mapOf(
            "InsufficientPrivilegesException" to InsufficientPrivilegesException::class,
            "TooManyEnvironmentsException" to TooManyEnvironmentsException::class,
        ))
    }

    @Test
    fun createPlatformVersion() {
        // The output has two sibling members, PlatformSummary and Builder; Builder's tag is ARN in
        // capitals while the property is arn.
        val out = deserialize(CreatePlatformVersionOperationDeserializer(), result("CreatePlatformVersion",
            "<PlatformSummary>$summary</PlatformSummary><Builder><ARN>arn:builder</ARN></Builder>"))
        assertEquals("arn:builder", out.builder!!.arn)
        assertEquals("arn:p/1.0", out.platformSummary!!.platformArn)
        assertEquals(PlatformStatus.Ready, out.platformSummary!!.platformStatus)
        assertEquals(listOf("WebServer/Standard", "Worker/SQS/HTTP"), out.platformSummary!!.supportedTierList)
        assertModeledErrors(CreatePlatformVersionOperationDeserializer(), mapOf(
            "ElasticBeanstalkServiceException" to ElasticBeanstalkServiceException::class,
            "InsufficientPrivilegesException" to InsufficientPrivilegesException::class,
            "TooManyPlatformsException" to TooManyPlatformsException::class,
        ))
    }

    @Test
    fun createStorageLocation() {
        // The whole output is one string member, read from the S3Bucket tag into s3Bucket.
        assertEquals("eb-bucket", deserialize(CreateStorageLocationOperationDeserializer(), result("CreateStorageLocation", "<S3Bucket>eb-bucket</S3Bucket>")).s3Bucket)
        assertModeledErrors(CreateStorageLocationOperationDeserializer(), mapOf(
            "InsufficientPrivilegesException" to InsufficientPrivilegesException::class,
            "S3SubscriptionRequiredException" to S3SubscriptionRequiredException::class,
            "TooManyBucketsException" to TooManyBucketsException::class,
        ))
    }

    @Test
    fun deleteEnvironmentConfiguration() {
        // No error map is checked here; WireRulesTest uses this deserializer as the operation that
        // models no errors.
        assertNotNull(deserialize(DeleteEnvironmentConfigurationOperationDeserializer(), result("DeleteEnvironmentConfiguration", "")))
    }

    @Test
    fun deletePlatformVersion() {
        // Reads the same summary fragment as createPlatformVersion but checks the owner and
        // version members instead.
        val out = deserialize(DeletePlatformVersionOperationDeserializer(), result("DeletePlatformVersion", "<PlatformSummary>$summary</PlatformSummary>"))
        assertEquals("self", out.platformSummary!!.platformOwner)
        assertEquals("1.0", out.platformSummary!!.platformVersion)
        // The wire code OperationInProgressFailure maps to OperationInProgressException, so errors
        // are matched by the code string, not by the class name.
        assertModeledErrors(DeletePlatformVersionOperationDeserializer(), mapOf(
            "ElasticBeanstalkServiceException" to ElasticBeanstalkServiceException::class,
            "InsufficientPrivilegesException" to InsufficientPrivilegesException::class,
            "OperationInProgressFailure" to OperationInProgressException::class,
            "PlatformVersionStillReferencedException" to PlatformVersionStillReferencedException::class,
        ))
    }

    @Test
    fun describeAccountAttributes() {
        // Each quota is a structure with one Maximum member. The values 75, 200 and 10 are
        // distinct, so a quota read into the wrong property would fail.
        val quotas = deserialize(DescribeAccountAttributesOperationDeserializer(), result("DescribeAccountAttributes", "<ResourceQuotas>" +
            "<ApplicationQuota><Maximum>75</Maximum></ApplicationQuota><EnvironmentQuota><Maximum>200</Maximum></EnvironmentQuota>" +
            "<CustomPlatformQuota><Maximum>10</Maximum></CustomPlatformQuota></ResourceQuotas>")).resourceQuotas!!
        assertEquals(75, quotas.applicationQuota!!.maximum)
        assertEquals(200, quotas.environmentQuota!!.maximum)
        assertEquals(10, quotas.customPlatformQuota!!.maximum)
        assertModeledErrors(DescribeAccountAttributesOperationDeserializer(), mapOf("InsufficientPrivilegesException" to InsufficientPrivilegesException::class))
    }

    @Test
    fun describeApplicationVersions() {
        // The second version has no SourceBundle or SourceBuildInformation, so only member 0 is
        // read through them. NextToken follows the list in the same Result, checking that the
        // reader leaves the list and goes on with sibling members.
        val out = deserialize(DescribeApplicationVersionsOperationDeserializer(), result("DescribeApplicationVersions", "<ApplicationVersions>" +
            "<member><ApplicationName>shop</ApplicationName><VersionLabel>v1</VersionLabel><Status>Processed</Status>" +
            "<SourceBundle><S3Bucket>b</S3Bucket><S3Key>v1.zip</S3Key></SourceBundle><SourceBuildInformation><SourceType>Git</SourceType>" +
            "<SourceRepository>CodeCommit</SourceRepository><SourceLocation>repo/abc</SourceLocation></SourceBuildInformation></member>" +
            "<member><ApplicationName>shop</ApplicationName><VersionLabel>v2</VersionLabel><Status>Building</Status></member>" +
            "</ApplicationVersions><NextToken>n2</NextToken>"))
        assertEquals(listOf("v1", "v2"), out.applicationVersions!!.map { it.versionLabel })
        assertEquals(listOf(ApplicationVersionStatus.Processed, ApplicationVersionStatus.Building), out.applicationVersions!!.map { it.status })
        assertEquals("v1.zip", out.applicationVersions!![0].sourceBundle!!.s3Key)
        // CodeCommit is read into the SourceRepository enum; the Git source type beside it is not
        // checked.
        assertEquals(SourceRepository.CodeCommit, out.applicationVersions!![0].sourceBuildInformation!!.sourceRepository)
        assertEquals("n2", out.nextToken)
    }

    @Test
    fun listPlatformVersions() {
        // The second member holds only PlatformArn and PlatformStatus, so a partial summary must
        // still be read alongside a full one.
        val out = deserialize(ListPlatformVersionsOperationDeserializer(), result("ListPlatformVersions", "<PlatformSummaryList>" +
            "<member>$summary</member><member><PlatformArn>arn:p/2.0</PlatformArn><PlatformStatus>Creating</PlatformStatus></member>" +
            "</PlatformSummaryList><NextToken>n3</NextToken>"))
        assertEquals(listOf("arn:p/1.0", "arn:p/2.0"), out.platformSummaryList!!.map { it.platformArn })
        assertEquals(PlatformStatus.Creating, out.platformSummaryList!![1].platformStatus)
        assertEquals("n3", out.nextToken)
        assertModeledErrors(ListPlatformVersionsOperationDeserializer(), mapOf(
            "ElasticBeanstalkServiceException" to ElasticBeanstalkServiceException::class,
            "InsufficientPrivilegesException" to InsufficientPrivilegesException::class,
        ))
    }

    @Test
    fun listTagsForResource() {
        val out = deserialize(ListTagsForResourceOperationDeserializer(), result("ListTagsForResource", "<ResourceArn>arn:env</ResourceArn>" +
            "<ResourceTags><member><Key>team</Key><Value>web</Value></member><member><Key>tier</Key><Value>gold</Value></member></ResourceTags>"))
        assertEquals("arn:env", out.resourceArn)
        // Tags are compared as key-value pairs in document order: team to web, then tier to gold.
        assertEquals(listOf("team" to "web", "tier" to "gold"), out.resourceTags!!.map { it.key to it.value })
        assertModeledErrors(ListTagsForResourceOperationDeserializer(), mapOf(
            "InsufficientPrivilegesException" to InsufficientPrivilegesException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
            "ResourceTypeNotSupportedException" to ResourceTypeNotSupportedException::class,
        ))
    }

    @Test
    fun restartAppServer() {
        // As with the other empty results, only a non-null output is required, and no error codes
        // are checked for this operation.
        assertNotNull(deserialize(RestartAppServerOperationDeserializer(), result("RestartAppServer", "")))
    }

    @Test
    fun retrieveEnvironmentInfo() {
        // The wire InfoType values are lowercase, tail and bundle, and map to Tail and Bundle. The
        // second member has no SampleTimestamp or Message, so only info[0] is checked for them.
        val info = deserialize(RetrieveEnvironmentInfoOperationDeserializer(), result("RetrieveEnvironmentInfo", "<EnvironmentInfo>" +
            "<member><InfoType>tail</InfoType><Ec2InstanceId>i-1</Ec2InstanceId><SampleTimestamp>2026-01-02T03:04:05Z</SampleTimestamp>" +
            "<Message>https://logs/1</Message></member><member><InfoType>bundle</InfoType><Ec2InstanceId>i-2</Ec2InstanceId></member>" +
            "</EnvironmentInfo>")).environmentInfo!!
        assertEquals(listOf("i-1", "i-2"), info.map { it.ec2InstanceId })
        assertEquals(listOf(EnvironmentInfoType.Tail, EnvironmentInfoType.Bundle), info.map { it.infoType })
        assertEquals("https://logs/1", info[0].message)
        assertEquals(Instant.fromIso8601("2026-01-02T03:04:05Z"), info[0].sampleTimestamp)
    }

    @Test
    fun terminateEnvironment() {
        // Only <Status> contains Ready in the shared fragment, so the rest of the environment is
        // read unchanged and its links and load balancer can be checked here too.
        val env = deserialize(TerminateEnvironmentOperationDeserializer(), result("TerminateEnvironment", environment.replace("Ready", "Terminating")))
        assertEquals("prod", env.environmentName)
        assertEquals(EnvironmentStatus.Terminating, env.status)
        // linkName comes from the same link members read in createEnvironment; jobs and cache keep
        // their document order.
        assertEquals(listOf("jobs", "cache"), env.environmentLinks!!.map { it.linkName })
        assertEquals("lb", env.resources!!.loadBalancer!!.loadBalancerName)
        assertModeledErrors(TerminateEnvironmentOperationDeserializer(), mapOf("InsufficientPrivilegesException" to InsufficientPrivilegesException::class))
    }

    @Test
    fun publicListReaders() {
        // List readers are called directly on an xmlTagReader over raw bytes, with no Response or
        // Result envelope. The root tag differs in each case (Events, Names, Details, List), and
        // each reader reads the <member> children under the root it is given.
        val events = deserializeEventDescriptionListShape(xmlTagReader(("<Events><member><Message>started</Message><Severity>INFO</Severity>" +
            "<EventDate>2026-01-02T03:04:05Z</EventDate></member><member><Message>failed</Message><Severity>ERROR</Severity></member></Events>").encodeToByteArray()))
        assertEquals(listOf("started", "failed"), events.map { it.message })
        // The wire severities are uppercase, INFO and ERROR, and map to Info and Error.
        assertEquals(listOf(EventSeverity.Info, EventSeverity.Error), events.map { it.severity })

        val names = deserializeAvailableSolutionStackNamesListShape(xmlTagReader("<Names><member>a</member><member>b</member></Names>".encodeToByteArray()))
        assertEquals(listOf("a", "b"), names)

        // The second detail has no PermittedFileTypes, so only details[0] is checked for that
        // list.
        val details = deserializeAvailableSolutionStackDetailsListShape(xmlTagReader(("<Details><member><SolutionStackName>a</SolutionStackName>" +
            "<PermittedFileTypes><member>zip</member><member>war</member></PermittedFileTypes></member>" +
            "<member><SolutionStackName>b</SolutionStackName></member></Details>").encodeToByteArray()))
        assertEquals(listOf("a", "b"), details.map { it.solutionStackName })
        assertEquals(listOf("zip", "war"), details[0].permittedFileTypes)

        // One InstanceHealth member has nested System, ApplicationMetrics and Deployment
        // structures, and a second has only InstanceId. The values cover Double (1.5, 0.25, the
        // load averages, 0.9), Int (42, 2) and Long (the deployment id).
        val health = deserializeInstanceHealthListShape(xmlTagReader(("<List><member><InstanceId>i-1</InstanceId><Color>Green</Color>" +
            "<Causes><member>ok</member></Causes><System><CPUUtilization><User>1.5</User><IOWait>0.25</IOWait></CPUUtilization>" +
            "<LoadAverage><member>0.5</member><member>0.75</member></LoadAverage></System><ApplicationMetrics><Duration>10</Duration>" +
            "<RequestCount>42</RequestCount><StatusCodes><Status2xx>40</Status2xx><Status5xx>2</Status5xx></StatusCodes>" +
            "<Latency><P99>0.9</P99></Latency></ApplicationMetrics><Deployment><DeploymentId>7</DeploymentId><VersionLabel>v1</VersionLabel>" +
            "</Deployment></member><member><InstanceId>i-2</InstanceId></member></List>").encodeToByteArray()))
        assertEquals(listOf("i-1", "i-2"), health.map { it.instanceId })
        assertEquals(listOf("ok"), health[0].causes)
        assertEquals(1.5, health[0].system!!.cpuUtilization!!.user)
        assertEquals(0.25, health[0].system!!.cpuUtilization!!.ioWait)
        assertEquals(listOf(0.5, 0.75), health[0].system!!.loadAverage)
        assertEquals(42, health[0].applicationMetrics!!.requestCount)
        // The tag Status5xx maps to the property status5Xx.
        assertEquals(2, health[0].applicationMetrics!!.statusCodes!!.status5Xx)
        assertEquals(0.9, health[0].applicationMetrics!!.latency!!.p99)
        // DeploymentId 7 is read as a Long, hence 7L; an Int 7 would not equal the boxed Long.
        assertEquals(7L, health[0].deployment!!.deploymentId)
    }
}
