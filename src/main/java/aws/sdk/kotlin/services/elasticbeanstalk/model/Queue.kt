/*
 * Holds a queue's name and url as two nullable strings. The values are not checked, and instances
 * come only from the internal Builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class Queue private constructor(builder: Builder) {
    val name: String? = builder.name
    val url: String? = builder.url

    @SdkDsl
    class Builder {
        var name: String? = null
        var url: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): Queue = Queue(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
