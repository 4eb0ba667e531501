/*
 * Holds a programming language name and version as two nullable strings. It has no companion
 * invoke, so instances come only from the internal Builder, and any field that is not set stays
 * null.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class PlatformProgrammingLanguage private constructor(builder: Builder) {
    val name: String? = builder.name
    val version: String? = builder.version

    @SdkDsl
    class Builder {
        var name: String? = null
        var version: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): PlatformProgrammingLanguage = PlatformProgrammingLanguage(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
