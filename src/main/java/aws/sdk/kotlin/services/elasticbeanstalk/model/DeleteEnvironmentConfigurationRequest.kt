/*
 * Request holding an application name and an environment name, both nullable and unchecked,
 * created through the companion DSL.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteEnvironmentConfigurationRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val environmentName: String? = builder.environmentName

    companion object {
        /**
         * invoke applies the block to a new Builder and builds at once, so the returned object
         * reflects the builder's fields at that moment only.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteEnvironmentConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var applicationName: String? = null
        var environmentName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): DeleteEnvironmentConfigurationRequest = DeleteEnvironmentConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
