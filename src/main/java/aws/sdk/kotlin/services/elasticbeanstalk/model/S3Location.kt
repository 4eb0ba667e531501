/*
 * Names an object by its s3Bucket and s3Key, both nullable strings. Callers build it through the
 * companion invoke, and build does not check whether either value is set.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class S3Location private constructor(builder: Builder) {
    val s3Bucket: String? = builder.s3Bucket
    val s3Key: String? = builder.s3Key

    companion object {
        operator fun invoke(block: Builder.() -> Unit): S3Location = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var s3Bucket: String? = null
        var s3Key: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
