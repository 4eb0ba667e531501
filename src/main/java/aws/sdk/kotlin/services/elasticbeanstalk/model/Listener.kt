/*
 * A port and protocol pair, both optional. The Int port is stored as given, with no range check,
 * and the protocol stays a free String.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class Listener private constructor(builder: Builder) {
    val port: Int? = builder.port
    val protocol: String? = builder.protocol

    @SdkDsl
    class Builder {
        var port: Int? = null
        var protocol: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): Listener = Listener(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
