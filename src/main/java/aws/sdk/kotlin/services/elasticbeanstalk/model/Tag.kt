/*
 * Holds a key and a value, both nullable strings, built through the companion invoke. Nothing here
 * checks that a key is set, so Tag { value = "v" } builds with a null key.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class Tag private constructor(builder: Builder) {
    val key: String? = builder.key
    val value: String? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var key: String? = null
        var value: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
