/*
 * Result wrapping a single nullable ResourceQuotas value, assigned once from the internal Builder
 * at build() time; it stays null when the builder left it unset.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribeAccountAttributesResponse private constructor(builder: Builder) {
    val resourceQuotas: ResourceQuotas? = builder.resourceQuotas

    @SdkDsl
    class Builder {
        var resourceQuotas: ResourceQuotas? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): DescribeAccountAttributesResponse = DescribeAccountAttributesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
