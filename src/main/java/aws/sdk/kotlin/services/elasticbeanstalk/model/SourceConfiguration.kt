/*
 * Names a source by application name and template name, both nullable and unchecked. Callers build
 * it through the companion invoke, and a field that is not set stays null.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class SourceConfiguration private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val templateName: String? = builder.templateName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var applicationName: String? = null
        var templateName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): SourceConfiguration = SourceConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
