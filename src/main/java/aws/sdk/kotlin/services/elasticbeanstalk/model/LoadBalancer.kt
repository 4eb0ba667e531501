/*
 * Holds one optional name String, copied from the internal Builder when build() runs; a name left
 * unset on the builder stays null here.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class LoadBalancer private constructor(builder: Builder) {
    val name: String? = builder.name

    @SdkDsl
    class Builder {
        var name: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): LoadBalancer = LoadBalancer(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
