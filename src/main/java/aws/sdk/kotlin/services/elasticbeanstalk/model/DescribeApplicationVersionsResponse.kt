/*
 * Result of one call: a nullable list of ApplicationVersionDescription entries plus a nextToken
 * string, both taken from the Builder at build().
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeApplicationVersionsResponse private constructor(builder: Builder) {
    /**
     * Holds the very list object the builder had, not a copy.
     */
    val applicationVersions: List<ApplicationVersionDescription>? = builder.applicationVersions
    val nextToken: String? = builder.nextToken

    @SdkDsl
    class Builder {
        var applicationVersions: List<ApplicationVersionDescription>? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): DescribeApplicationVersionsResponse = DescribeApplicationVersionsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
