/*
 * Groups five ResourceQuota values, one for each of applications, application versions,
 * configuration templates, custom platforms and environments. Each value is nullable on its own. A
 * missing entry is null, while an entry that is present can still have a null maximum, so a reader
 * checks both levels before using a number.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class ResourceQuotas private constructor(builder: Builder) {
    val applicationQuota: ResourceQuota? = builder.applicationQuota
    val applicationVersionQuota: ResourceQuota? = builder.applicationVersionQuota
    val configurationTemplateQuota: ResourceQuota? = builder.configurationTemplateQuota
    val customPlatformQuota: ResourceQuota? = builder.customPlatformQuota
    val environmentQuota: ResourceQuota? = builder.environmentQuota

    @SdkDsl
    class Builder {
        var applicationQuota: ResourceQuota? = null
        var applicationVersionQuota: ResourceQuota? = null
        var configurationTemplateQuota: ResourceQuota? = null
        var customPlatformQuota: ResourceQuota? = null
        var environmentQuota: ResourceQuota? = null

        @PublishedApi
        internal constructor()
        /**
         * Reads the five quota references as they are; build checks none of them, so a builder
         * with nothing set gives an object with five null quotas.
         */
        @PublishedApi
        internal fun build(): ResourceQuotas = ResourceQuotas(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
