/*
 * Request to apply a managed action. It holds an action id and identifies the environment through
 * an id field and a name field. Every field is optional: the DSL builder leaves unset ones null,
 * and the class performs no validation.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class ApplyEnvironmentManagedActionRequest private constructor(builder: Builder) {
    val actionId: String? = builder.actionId
    val environmentId: String? = builder.environmentId
    val environmentName: String? = builder.environmentName

    companion object {
        /**
         * Each call starts from a fresh Builder, so requests share no mutable builder state.
         */
        operator fun invoke(block: Builder.() -> Unit): ApplyEnvironmentManagedActionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var actionId: String? = null
        var environmentId: String? = null
        var environmentName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ApplyEnvironmentManagedActionRequest = ApplyEnvironmentManagedActionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
