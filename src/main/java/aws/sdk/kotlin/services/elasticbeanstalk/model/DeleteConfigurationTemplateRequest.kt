/*
 * Request naming an application and a template, both optional strings. build never fails, so a
 * missing name is simply left null.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteConfigurationTemplateRequest private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val templateName: String? = builder.templateName

    companion object {
        /**
         * For example, DeleteConfigurationTemplateRequest { templateName = "t" } gives
         * applicationName null and templateName "t".
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteConfigurationTemplateRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var applicationName: String? = null
        var templateName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): DeleteConfigurationTemplateRequest = DeleteConfigurationTemplateRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
