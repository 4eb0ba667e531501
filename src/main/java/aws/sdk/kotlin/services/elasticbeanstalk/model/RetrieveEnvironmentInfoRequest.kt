/*
 * Carries the input for retrieving environment info: an optional environment id and name, plus an
 * optional info type. It is built through the companion invoke, and build sets no defaults and
 * performs no checks.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class RetrieveEnvironmentInfoRequest private constructor(builder: Builder) {
    val environmentId: String? = builder.environmentId
    val environmentName: String? = builder.environmentName
    /**
     * Typed rather than a plain string, so the type of this field limits what can be set here.
     */
    val infoType: EnvironmentInfoType? = builder.infoType

    companion object {
        operator fun invoke(block: Builder.() -> Unit): RetrieveEnvironmentInfoRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var environmentId: String? = null
        var environmentName: String? = null
        var infoType: EnvironmentInfoType? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): RetrieveEnvironmentInfoRequest = RetrieveEnvironmentInfoRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
