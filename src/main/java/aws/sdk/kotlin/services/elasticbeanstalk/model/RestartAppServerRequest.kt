/*
 * Carries the input for restarting an environment's app server: an environment id and an
 * environment name. Both are nullable and build does not check them, so a request with neither one
 * set still constructs. Callers build it through the companion invoke.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class RestartAppServerRequest private constructor(builder: Builder) {
    val environmentId: String? = builder.environmentId
    val environmentName: String? = builder.environmentName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RestartAppServerRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var environmentId: String? = null
        var environmentName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): RestartAppServerRequest = RestartAppServerRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
