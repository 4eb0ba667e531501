/*
 * Wraps a single optional platform version ARN as an immutable request value. The companion invoke
 * and copy both go through the nested Builder. equals, hashCode and toString depend only on
 * platformArn, so two requests with the same ARN are equal, and so are two requests that both lack
 * one.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribePlatformVersionRequest private constructor(builder: Builder) {
    /**
     *  The ARN of the version of the platform.
     */
    val platformArn: String? = builder.platformArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribePlatformVersionRequest =
                Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribePlatformVersionRequest(")
        append("platformArn=$platformArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one property, the hash is the ARN's own hash, or 0 when the ARN is null.
        var result = platformArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribePlatformVersionRequest

        if (platformArn != other.platformArn) return false

        return true
    }

    /**
     * When called with no block, this gives an equal but distinct instance.
     */
    fun copy(block: Builder.() -> Unit = {}): DescribePlatformVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var platformArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribePlatformVersionRequest) : this() {
            // Carries the ARN over so that copy starts from this request's value.
            this.platformArn = x.platformArn
        }

        @PublishedApi
        internal fun build(): DescribePlatformVersionRequest = DescribePlatformVersionRequest(this)

        /**
         * @suppress
         */
        @Suppress("DEPRECATION")
        internal fun correctErrors(): Builder {
            return this
        }
    }


}
