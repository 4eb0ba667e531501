/*
 * Empty result type with no fields; it can only be created through the internal Builder's build(),
 * since its own constructor is private.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteEnvironmentConfigurationResponse private constructor(builder: Builder) {
    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): DeleteEnvironmentConfigurationResponse = DeleteEnvironmentConfigurationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
