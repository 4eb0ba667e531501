/*
 * Holds a single optional id String, copied from the internal Builder when build() runs; nothing
 * checks its format or whether it is empty.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class Instance private constructor(builder: Builder) {
    val id: String? = builder.id

    @SdkDsl
    class Builder {
        var id: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): Instance = Instance(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
