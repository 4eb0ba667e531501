/*
 * Pairs an image id with a virtualization type, both optional strings stored as given. The
 * virtualization type is free text rather than one of the sealed enum classes.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class CustomAmi private constructor(builder: Builder) {
    val imageId: String? = builder.imageId
    val virtualizationType: String? = builder.virtualizationType

    @SdkDsl
    class Builder {
        var imageId: String? = null
        var virtualizationType: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): CustomAmi = CustomAmi(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
