/*
 * Result pairing a resource ARN string with its list of Tag objects. Both fields are nullable and
 * set from the Builder in the constructor, with no check linking them.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListTagsForResourceResponse private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn
    val resourceTags: List<Tag>? = builder.resourceTags

    @SdkDsl
    class Builder {
        var resourceArn: String? = null
        var resourceTags: List<Tag>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
