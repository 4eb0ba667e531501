/*
 * Request to create an application: a name, a description, an optional resource lifecycle config
 * and a list of tags, assembled through the companion DSL.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateApplicationRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val description: String? = builder.description
    val resourceLifecycleConfig: ApplicationResourceLifecycleConfig? = builder.resourceLifecycleConfig
    /**
     * The list is kept as the same reference the builder held, so a mutable list changed after
     * build would show through here.
     */
    val tags: List<Tag>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateApplicationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var applicationName: String? = null
        var description: String? = null
        var resourceLifecycleConfig: ApplicationResourceLifecycleConfig? = null
        var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CreateApplicationRequest = CreateApplicationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
