/*
 * Holds a short summary of one platform: its operating system, ARN, branch, category, lifecycle
 * states, owner, typed status, version and supported lists, all nullable. The private constructor
 * reads each Builder field once. There is no companion invoke, so instances come from the internal
 * Builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class PlatformSummary private constructor(builder: Builder) {
    val operatingSystemName: String? = builder.operatingSystemName
    val operatingSystemVersion: String? = builder.operatingSystemVersion
    val platformArn: String? = builder.platformArn
    val platformBranchLifecycleState: String? = builder.platformBranchLifecycleState
    val platformBranchName: String? = builder.platformBranchName
    val platformCategory: String? = builder.platformCategory
    val platformLifecycleState: String? = builder.platformLifecycleState
    val platformOwner: String? = builder.platformOwner
    /**
     * Only this field is typed. The lifecycle-state fields stay plain strings, and a status string
     * outside the known set can be held as PlatformStatus.SdkUnknown.
     */
    val platformStatus: PlatformStatus? = builder.platformStatus
    val platformVersion: String? = builder.platformVersion
    val supportedAddonList: List<String>? = builder.supportedAddonList
    val supportedTierList: List<String>? = builder.supportedTierList

    @SdkDsl
    class Builder {
        var operatingSystemName: String? = null
        var operatingSystemVersion: String? = null
        var platformArn: String? = null
        var platformBranchLifecycleState: String? = null
        var platformBranchName: String? = null
        var platformCategory: String? = null
        var platformLifecycleState: String? = null
        var platformOwner: String? = null
        var platformStatus: PlatformStatus? = null
        var platformVersion: String? = null
        var supportedAddonList: List<String>? = null
        var supportedTierList: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): PlatformSummary = PlatformSummary(this)

        /**
         * Leaves every field as it is, so a summary with no fields set still builds, with all of
         * its properties null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
