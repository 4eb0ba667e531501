/*
 * Request holding an environment name and an operations role, both optional strings. The companion
 * invoke is the only way to create one from outside the module, since the builder's constructor
 * and build are internal.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssociateEnvironmentOperationsRoleRequest private constructor(builder: Builder) {
    val environmentName: String? = builder.environmentName
    val operationsRole: String? = builder.operationsRole

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AssociateEnvironmentOperationsRoleRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var environmentName: String? = null
        var operationsRole: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): AssociateEnvironmentOperationsRoleRequest = AssociateEnvironmentOperationsRoleRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
