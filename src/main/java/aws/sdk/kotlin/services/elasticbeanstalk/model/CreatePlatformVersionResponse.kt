/*
 * Returns a platform summary together with a value of the model type named Builder, both nullable.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreatePlatformVersionResponse private constructor(builder: Builder) {
    /**
     * In this initializer, builder means the constructor parameter, so this reads the nested
     * Builder's field. The type is fully qualified to tell the model class apart from the nested
     * one.
     */
    val builder: aws.sdk.kotlin.services.elasticbeanstalk.model.Builder? = builder.builder
    val platformSummary: PlatformSummary? = builder.platformSummary

    @SdkDsl
    class Builder {
        var builder: aws.sdk.kotlin.services.elasticbeanstalk.model.Builder? = null
        var platformSummary: PlatformSummary? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CreatePlatformVersionResponse = CreatePlatformVersionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
