/*
 * Represents a response with no fields. Its Builder only calls the private constructor, so every
 * built instance carries the same (empty) content.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class RestartAppServerResponse private constructor(builder: Builder) {
    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): RestartAppServerResponse = RestartAppServerResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
