/*
 * Request with no fields. The companion invoke still takes a Builder lambda, so it is written as
 * DescribeAccountAttributesRequest {} and the lambda has nothing to set.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeAccountAttributesRequest private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeAccountAttributesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): DescribeAccountAttributesRequest = DescribeAccountAttributesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
