/*
 * Pairs a link name with an environment name. Both are optional Strings read from the Builder once
 * when build() runs, and no check ties the two together.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class EnvironmentLink private constructor(builder: Builder) {
    val environmentName: String? = builder.environmentName
    val linkName: String? = builder.linkName

    @SdkDsl
    class Builder {
        var environmentName: String? = null
        var linkName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): EnvironmentLink = EnvironmentLink(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
