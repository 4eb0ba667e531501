/*
 * Wraps one optional LoadBalancerDescription. Unlike EnvironmentResourceDescription, it has a
 * companion invoke, so callers can write EnvironmentResourcesDescription { loadBalancer = ... }
 * and get a built object back.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class EnvironmentResourcesDescription private constructor(builder: Builder) {
    val loadBalancer: LoadBalancerDescription? = builder.loadBalancer

    companion object {
        operator fun invoke(block: Builder.() -> Unit): EnvironmentResourcesDescription = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var loadBalancer: LoadBalancerDescription? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): EnvironmentResourcesDescription = EnvironmentResourcesDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
