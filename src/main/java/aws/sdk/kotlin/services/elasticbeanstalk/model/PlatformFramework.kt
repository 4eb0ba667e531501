/*
 * Holds a framework name and version as nullable strings. There is no companion invoke, so only
 * code that can reach the internal Builder can create one, and an unset field stays null.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class PlatformFramework private constructor(builder: Builder) {
    val name: String? = builder.name
    val version: String? = builder.version

    @SdkDsl
    class Builder {
        var name: String? = null
        var version: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): PlatformFramework = PlatformFramework(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
