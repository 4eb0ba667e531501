/*
 * Wraps the created application's description in one nullable field. It can be built only inside
 * this module because its builder's constructor and build are internal.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateApplicationResponse private constructor(builder: Builder) {
    val application: ApplicationDescription? = builder.application

    @SdkDsl
    class Builder {
        var application: ApplicationDescription? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CreateApplicationResponse = CreateApplicationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
