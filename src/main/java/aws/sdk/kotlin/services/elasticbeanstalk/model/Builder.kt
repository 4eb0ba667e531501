/*
 * Model type with one optional arn field, built through a nested class that is also named Builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class Builder private constructor(builder: Builder) {
    val arn: String? = builder.arn

    @SdkDsl
    class Builder {
        var arn: String? = null

        @PublishedApi
        internal constructor()
        /**
         * The return type is fully qualified so that it names the outer class rather than the
         * nested one.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.elasticbeanstalk.model.Builder = Builder(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
