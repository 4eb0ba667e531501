/*
 * Describes a load balancer by domain, name and a nullable list of Listener objects, each read
 * once from the Builder in the constructor. The builder and the object share the same list
 * reference.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class LoadBalancerDescription private constructor(builder: Builder) {
    val domain: String? = builder.domain
    val listeners: List<Listener>? = builder.listeners
    val loadBalancerName: String? = builder.loadBalancerName

    @SdkDsl
    class Builder {
        var domain: String? = null
        var listeners: List<Listener>? = null
        var loadBalancerName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): LoadBalancerDescription = LoadBalancerDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
