/*
 * Request holding one optional platformArn. The companion invoke fills a Builder in a lambda and
 * calls build() at once, without correctErrors.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeletePlatformVersionRequest private constructor(builder: Builder) {
    /**
     * Read once from the builder when built, so later builder changes do not reach this object.
     */
    val platformArn: String? = builder.platformArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeletePlatformVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var platformArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): DeletePlatformVersionRequest = DeletePlatformVersionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
