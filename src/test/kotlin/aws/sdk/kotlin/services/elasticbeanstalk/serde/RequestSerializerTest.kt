/*
 * Each test builds a request with the model's builder DSL, runs it through formBody with that
 * operation's serializer, and compares the whole string. Any change to member order, dotted key
 * naming, list numbering, enum wire values or percent-encoding therefore breaks a test. Two shared
 * fixtures, one Tag and one ConfigurationOptionSetting, are reused across requests, so their
 * encoded forms repeat in many expected bodies.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.*
import kotlin.test.Test
import kotlin.test.assertEquals

/** One test per operation's request: the exact form body its serializer makes. */
class RequestSerializerTest {
    /**
     * The space in web ops shows up as %20 wherever this Tag is serialized. Its keys come out as
     * Key then Value, the order serializeTagDocument writes them.
     */
    private val tag = Tag { key = "team"; value = "web ops" }
    /**
     * The colons in the namespace are percent-encoded, so the expected bodies carry
     * Namespace=aws%3Aec2%3Avpc.
     */
    private val setting = ConfigurationOptionSetting { namespace = "aws:ec2:vpc"; optionName = "VPCId"; value = "vpc-1" }

    @Test
    fun applyEnvironmentManagedAction() {
        val body = formBody(ApplyEnvironmentManagedActionOperationSerializer(), ApplyEnvironmentManagedActionRequest {
            actionId = "a-1"; environmentId = "e-1"; environmentName = "prod env"
        })
        // The body opens with the Action and Version pair, then the request's members. The space
        // in prod env becomes %20.
        assertEquals("Action=ApplyEnvironmentManagedAction&Version=2010-12-01&ActionId=a-1&EnvironmentId=e-1&EnvironmentName=prod%20env", body)
    }

    @Test
    fun associateEnvironmentOperationsRole() {
        val body = formBody(AssociateEnvironmentOperationsRoleOperationSerializer(), AssociateEnvironmentOperationsRoleRequest {
            environmentName = "prod"; operationsRole = "arn:aws:iam::1:role/ops"
        })
        // Both : and / in the role ARN are percent-encoded, giving
        // arn%3Aaws%3Aiam%3A%3A1%3Arole%2Fops.
        assertEquals("Action=AssociateEnvironmentOperationsRole&Version=2010-12-01&EnvironmentName=prod&OperationsRole=arn%3Aaws%3Aiam%3A%3A1%3Arole%2Fops", body)
    }

    @Test
    fun createApplication() {
        val body = formBody(CreateApplicationOperationSerializer(), CreateApplicationRequest {
            applicationName = "shop"
            description = "the shop"
            resourceLifecycleConfig = ApplicationResourceLifecycleConfig {
                serviceRole = "role"
                versionLifecycleConfig = ApplicationVersionLifecycleConfig {
                    // maxCountRule is assigned before maxAgeRule, yet the expected body lists
                    // MaxAgeRule first. Output order therefore comes from the serializer, not from
                    // the order of assignment.
                    maxCountRule = MaxCountRule { enabled = true; maxCount = 5 }
                    maxAgeRule = MaxAgeRule { enabled = false; maxAgeInDays = 30; deleteSourceFromS3 = true }
                }
            }
            tags = listOf(tag)
        })
        val lifecycle = "ResourceLifecycleConfig.VersionLifecycleConfig"
        // Nested structures flatten into dotted keys, e.g.
        // ResourceLifecycleConfig.VersionLifecycleConfig.MaxCountRule.MaxCount=5. Booleans and
        // integers are written as plain text such as false and 30. Inside MaxAgeRule,
        // DeleteSourceFromS3 follows MaxAgeInDays, so the order is not alphabetical.
        assertEquals("Action=CreateApplication&Version=2010-12-01&ApplicationName=shop&Description=the%20shop" +
            "&ResourceLifecycleConfig.ServiceRole=role&$lifecycle.MaxAgeRule.Enabled=false&$lifecycle.MaxAgeRule.MaxAgeInDays=30" +
            "&$lifecycle.MaxAgeRule.DeleteSourceFromS3=true&$lifecycle.MaxCountRule.Enabled=true&$lifecycle.MaxCountRule.MaxCount=5" +
            "&Tags.member.1.Key=team&Tags.member.1.Value=web%20ops", body)
    }

    @Test
    fun createApplicationVersion() {
        val body = formBody(CreateApplicationVersionOperationSerializer(), CreateApplicationVersionRequest {
            applicationName = "shop"
            autoCreateApplication = true
            buildConfiguration = BuildConfiguration {
                // ComputeType.BuildGeneral1Small is expected as BUILD_GENERAL1_SMALL, the enum's
                // wire value rather than its Kotlin name, and timeoutInMinutes 10 is written as
                // 10.
                artifactName = "out"; codeBuildServiceRole = "cb"; computeType = ComputeType.BuildGeneral1Small; image = "img"; timeoutInMinutes = 10
            }
            description = "v1"
            process = false
            sourceBuildInformation = SourceBuildInformation {
                sourceType = SourceType.Zip; sourceRepository = SourceRepository.S3; sourceLocation = "bucket/key.zip"
            }
            sourceBundle = S3Location { s3Bucket = "bucket"; s3Key = "key.zip" }
            tags = listOf(tag)
            versionLabel = "v1"
        })
        // The SourceBuildInformation keys appear as SourceLocation, SourceRepository, SourceType,
        // matching the descriptor order in serializeSourceBuildInformationDocument. The slash in
        // bucket/key.zip becomes %2F, while dots stay as they are.
        assertEquals("Action=CreateApplicationVersion&Version=2010-12-01&ApplicationName=shop&AutoCreateApplication=true" +
            "&BuildConfiguration.ArtifactName=out&BuildConfiguration.CodeBuildServiceRole=cb&BuildConfiguration.ComputeType=BUILD_GENERAL1_SMALL" +
            "&BuildConfiguration.Image=img&BuildConfiguration.TimeoutInMinutes=10&Description=v1&Process=false" +
            "&SourceBuildInformation.SourceLocation=bucket%2Fkey.zip&SourceBuildInformation.SourceRepository=S3&SourceBuildInformation.SourceType=Zip" +
            "&SourceBundle.S3Bucket=bucket&SourceBundle.S3Key=key.zip&Tags.member.1.Key=team&Tags.member.1.Value=web%20ops&VersionLabel=v1", body)
    }

    @Test
    fun createConfigurationTemplate() {
        val body = formBody(CreateConfigurationTemplateOperationSerializer(), CreateConfigurationTemplateRequest {
            applicationName = "shop"; description = "base"; environmentId = "e-1"; optionSettings = listOf(setting)
            platformArn = "arn:p"; solutionStackName = "stack"; templateName = "t1"; tags = listOf(tag)
            // The SourceConfiguration fields come out under the SourceConfiguration prefix as
            // ApplicationName then TemplateName, which is how serializeSourceConfigurationDocument
            // writes them.
            sourceConfiguration = SourceConfiguration { applicationName = "old"; templateName = "t0" }
        })
        assertEquals("Action=CreateConfigurationTemplate&Version=2010-12-01&ApplicationName=shop&Description=base&EnvironmentId=e-1" +
            "&OptionSettings.member.1.Namespace=aws%3Aec2%3Avpc&OptionSettings.member.1.OptionName=VPCId&OptionSettings.member.1.Value=vpc-1" +
            "&PlatformArn=arn%3Ap&SolutionStackName=stack&SourceConfiguration.ApplicationName=old&SourceConfiguration.TemplateName=t0" +
            "&Tags.member.1.Key=team&Tags.member.1.Value=web%20ops&TemplateName=t1", body)
    }

    @Test
    fun createEnvironment() {
        val body = formBody(CreateEnvironmentOperationSerializer(), CreateEnvironmentRequest {
            applicationName = "shop"; cnamePrefix = "shop-prod"; description = "live"; environmentName = "prod"; groupName = "g"
            operationsRole = "ops"; optionSettings = listOf(setting); platformArn = "arn:p"; solutionStackName = "stack"
            // OptionsToRemove is a second list with its own numbering, starting again at member.1,
            // independent of OptionSettings.
            optionsToRemove = listOf(OptionSpecification { namespace = "aws:elb"; optionName = "Port" })
            tags = listOf(tag); templateName = "t1"; versionLabel = "v1"
            tier = EnvironmentTier { name = "WebServer"; type = "Standard"; version = "1.0" }
        })
        // Member names appear as the wire format spells them, e.g. cnamePrefix becomes
        // CNAMEPrefix. Tier's three fields become Tier.Name, Tier.Type and Tier.Version.
        assertEquals("Action=CreateEnvironment&Version=2010-12-01&ApplicationName=shop&CNAMEPrefix=shop-prod&Description=live" +
            "&EnvironmentName=prod&GroupName=g&OperationsRole=ops&OptionSettings.member.1.Namespace=aws%3Aec2%3Avpc" +
            "&OptionSettings.member.1.OptionName=VPCId&OptionSettings.member.1.Value=vpc-1&OptionsToRemove.member.1.Namespace=aws%3Aelb" +
            "&OptionsToRemove.member.1.OptionName=Port&PlatformArn=arn%3Ap&SolutionStackName=stack&Tags.member.1.Key=team" +
            "&Tags.member.1.Value=web%20ops&TemplateName=t1&Tier.Name=WebServer&Tier.Type=Standard&Tier.Version=1.0&VersionLabel=v1", body)
    }

    @Test
    fun createPlatformVersion() {
        val body = formBody(CreatePlatformVersionOperationSerializer(), CreatePlatformVersionRequest {
            environmentName = "builder"; optionSettings = listOf(setting); platformName = "custom"; platformVersion = "1.0.0"
            // Two tags show list numbering: the first is Tags.member.1 and the second
            // Tags.member.2, in list order.
            platformDefinitionBundle = S3Location { s3Bucket = "b"; s3Key = "p.zip" }; tags = listOf(tag, Tag { key = "k2"; value = "v2" })
        })
        assertEquals("Action=CreatePlatformVersion&Version=2010-12-01&EnvironmentName=builder&OptionSettings.member.1.Namespace=aws%3Aec2%3Avpc" +
            "&OptionSettings.member.1.OptionName=VPCId&OptionSettings.member.1.Value=vpc-1&PlatformDefinitionBundle.S3Bucket=b" +
            "&PlatformDefinitionBundle.S3Key=p.zip&PlatformName=custom&PlatformVersion=1.0.0&Tags.member.1.Key=team" +
            "&Tags.member.1.Value=web%20ops&Tags.member.2.Key=k2&Tags.member.2.Value=v2", body)
    }

    @Test
    fun deleteConfigurationTemplate() {
        // Only the two identifying names are sent, ApplicationName then TemplateName, after the
        // Action and Version pair.
        val body = formBody(DeleteConfigurationTemplateOperationSerializer(), DeleteConfigurationTemplateRequest { applicationName = "shop"; templateName = "t1" })
        assertEquals("Action=DeleteConfigurationTemplate&Version=2010-12-01&ApplicationName=shop&TemplateName=t1", body)
    }

    @Test
    fun deleteEnvironmentConfiguration() {
        val body = formBody(DeleteEnvironmentConfigurationOperationSerializer(), DeleteEnvironmentConfigurationRequest { applicationName = "shop"; environmentName = "prod" })
        assertEquals("Action=DeleteEnvironmentConfiguration&Version=2010-12-01&ApplicationName=shop&EnvironmentName=prod", body)
    }

    @Test
    fun deletePlatformVersion() {
        val body = formBody(DeletePlatformVersionOperationSerializer(), DeletePlatformVersionRequest { platformArn = "arn:p/1.0" })
        // PlatformArn arn:p/1.0 is expected as arn%3Ap%2F1.0: the colon and slash are encoded, the
        // dot is not.
        assertEquals("Action=DeletePlatformVersion&Version=2010-12-01&PlatformArn=arn%3Ap%2F1.0", body)
    }

    @Test
    fun describeAccountAttributes() {
        // A request with no members set serializes to just the Action and Version pair.
        val body = formBody(DescribeAccountAttributesOperationSerializer(), DescribeAccountAttributesRequest {})
        assertEquals("Action=DescribeAccountAttributes&Version=2010-12-01", body)
    }

    @Test
    fun listPlatformVersions() {
        val body = formBody(ListPlatformVersionsOperationSerializer(), ListPlatformVersionsRequest {
            // A list inside a list element nests the numbering, so values a and b become
            // Filters.member.1.Values.member.1 and Filters.member.1.Values.member.2. The =
            // operator is encoded as %3D, and Operator comes before Type even though type is
            // assigned first.
            filters = listOf(PlatformFilter { type = "PlatformName"; operator = "="; values = listOf("a", "b") })
            // MaxRecords 20 goes out as decimal text, and n1 needs no encoding because it has no
            // reserved characters.
            maxRecords = 20; nextToken = "n1"
        })
        assertEquals("Action=ListPlatformVersions&Version=2010-12-01&Filters.member.1.Operator=%3D&Filters.member.1.Type=PlatformName" +
            "&Filters.member.1.Values.member.1=a&Filters.member.1.Values.member.2=b&MaxRecords=20&NextToken=n1", body)
    }

    @Test
    fun restartAppServer() {
        // With both environmentId and environmentName set, the expected body carries both; neither
        // one is dropped in favour of the other.
        val body = formBody(RestartAppServerOperationSerializer(), RestartAppServerRequest { environmentId = "e-1"; environmentName = "prod" })
        assertEquals("Action=RestartAppServer&Version=2010-12-01&EnvironmentId=e-1&EnvironmentName=prod", body)
    }

    @Test
    fun retrieveEnvironmentInfo() {
        val body = formBody(RetrieveEnvironmentInfoOperationSerializer(), RetrieveEnvironmentInfoRequest {
            // EnvironmentInfoType.Bundle is expected as lowercase bundle, again the enum's value
            // string rather than its Kotlin name.
            environmentId = "e-1"; environmentName = "prod"; infoType = EnvironmentInfoType.Bundle
        })
        assertEquals("Action=RetrieveEnvironmentInfo&Version=2010-12-01&EnvironmentId=e-1&EnvironmentName=prod&InfoType=bundle", body)
    }
}
