/*
 * An empty response type: the class and its builder hold no data. An instance carries nothing
 * beyond its type, and the DSL block given to invoke has nothing to set.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssociateEnvironmentOperationsRoleResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): AssociateEnvironmentOperationsRoleResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): AssociateEnvironmentOperationsRoleResponse = AssociateEnvironmentOperationsRoleResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
