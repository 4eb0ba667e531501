/*
 * Carries one nullable bucket name. There is no companion invoke, so only code in this module can
 * build it through the internal Builder.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateStorageLocationResponse private constructor(builder: Builder) {
    val s3Bucket: String? = builder.s3Bucket

    @SdkDsl
    class Builder {
        var s3Bucket: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CreateStorageLocationResponse = CreateStorageLocationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
