/*
 * Groups the resources of one environment into eight fields: seven nullable lists of model types,
 * such as Instance, LoadBalancer and LaunchTemplate, plus the environment name. Each field is read
 * from the Builder in the constructor, so the built object does not follow later builder changes.
 * Without a companion invoke, instances come only from the internal build().
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class EnvironmentResourceDescription private constructor(builder: Builder) {
    /**
     * Null and an empty list stay distinct; nothing here turns one into the other.
     */
    val autoScalingGroups: List<AutoScalingGroup>? = builder.autoScalingGroups
    val environmentName: String? = builder.environmentName
    val instances: List<Instance>? = builder.instances
    val launchConfigurations: List<LaunchConfiguration>? = builder.launchConfigurations
    val launchTemplates: List<LaunchTemplate>? = builder.launchTemplates
    val loadBalancers: List<LoadBalancer>? = builder.loadBalancers
    val queues: List<Queue>? = builder.queues
    val triggers: List<Trigger>? = builder.triggers

    @SdkDsl
    class Builder {
        var autoScalingGroups: List<AutoScalingGroup>? = null
        var environmentName: String? = null
        var instances: List<Instance>? = null
        var launchConfigurations: List<LaunchConfiguration>? = null
        var launchTemplates: List<LaunchTemplate>? = null
        var loadBalancers: List<LoadBalancer>? = null
        var queues: List<Queue>? = null
        var triggers: List<Trigger>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): EnvironmentResourceDescription = EnvironmentResourceDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
