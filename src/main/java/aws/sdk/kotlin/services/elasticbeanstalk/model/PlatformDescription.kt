/*
 * Holds the full description of one platform as read-only, nullable values that are filled through
 * a nested mutable Builder. A caller passes a configuration block to the companion invoke, which
 * creates a Builder, runs the block on it and then calls build. The private constructor then reads
 * each builder field once, so changes made to the builder after build do not reach the built
 * object. Every field is optional, so any field the block leaves unset is null on the result.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so the only way to get an instance is Builder.build, reached through
 * the companion invoke or internal code.
 */
class PlatformDescription private constructor(builder: Builder) {
    val customAmiList: List<CustomAmi>? = builder.customAmiList
    val dateCreated: Instant? = builder.dateCreated
    val dateUpdated: Instant? = builder.dateUpdated
    val description: String? = builder.description
    val frameworks: List<PlatformFramework>? = builder.frameworks
    val maintainer: String? = builder.maintainer
    val operatingSystemName: String? = builder.operatingSystemName
    val operatingSystemVersion: String? = builder.operatingSystemVersion
    val platformArn: String? = builder.platformArn
    val platformBranchLifecycleState: String? = builder.platformBranchLifecycleState
    val platformBranchName: String? = builder.platformBranchName
    val platformCategory: String? = builder.platformCategory
    val platformLifecycleState: String? = builder.platformLifecycleState
    val platformName: String? = builder.platformName
    val platformOwner: String? = builder.platformOwner
    val platformStatus: PlatformStatus? = builder.platformStatus
    val platformVersion: String? = builder.platformVersion
    val programmingLanguages: List<PlatformProgrammingLanguage>? = builder.programmingLanguages
    val solutionStackName: String? = builder.solutionStackName
    val supportedAddonList: List<String>? = builder.supportedAddonList
    val supportedTierList: List<String>? = builder.supportedTierList

    companion object {
        /**
         * Lets callers write PlatformDescription { platformName = "x" }. The block runs on a fresh
         * Builder that never leaves this call, so each invoke gives a separate, independent
         * object.
         */
        operator fun invoke(block: Builder.() -> Unit): PlatformDescription = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var customAmiList: List<CustomAmi>? = null
        var dateCreated: Instant? = null
        var dateUpdated: Instant? = null
        var description: String? = null
        var frameworks: List<PlatformFramework>? = null
        var maintainer: String? = null
        var operatingSystemName: String? = null
        var operatingSystemVersion: String? = null
        var platformArn: String? = null
        var platformBranchLifecycleState: String? = null
        var platformBranchName: String? = null
        var platformCategory: String? = null
        var platformLifecycleState: String? = null
        var platformName: String? = null
        var platformOwner: String? = null
        var platformStatus: PlatformStatus? = null
        var platformVersion: String? = null
        var programmingLanguages: List<PlatformProgrammingLanguage>? = null
        var solutionStackName: String? = null
        var supportedAddonList: List<String>? = null
        var supportedTierList: List<String>? = null

        /**
         * The constructor is internal, so outside code cannot create a Builder on its own and has
         * to go through invoke.
         */
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): PlatformDescription = PlatformDescription(this)

        /**
         * Returns the same builder with every field unchanged. No field here is required, so there
         * is no default to fill in before build.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
