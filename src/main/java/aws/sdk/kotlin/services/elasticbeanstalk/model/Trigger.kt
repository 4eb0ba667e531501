/*
 * Holds a single nullable name. It is built only through the internal Builder, and build does not
 * check whether the name is set.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class Trigger private constructor(builder: Builder) {
    val name: String? = builder.name

    @SdkDsl
    class Builder {
        var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): Trigger = Trigger(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
