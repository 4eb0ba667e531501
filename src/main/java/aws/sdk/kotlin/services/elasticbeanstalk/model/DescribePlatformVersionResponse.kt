/*
 * Wraps the optional platform description returned for a platform version lookup. Construction
 * goes through the nested Builder. The builder takes the description either as a ready value or
 * through its platformDescription block function, which hands the block to
 * PlatformDescription.invoke. Equality and hashing depend only on that one property.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class DescribePlatformVersionResponse private constructor(builder: Builder) {
    /**
     * Detailed information about the platform version.
     */
    val platformDescription: PlatformDescription? = builder.platformDescription

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribePlatformVersionResponse =
                Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribePlatformVersionResponse(")
        append("platformDescription=$platformDescription")
        append(")")
    }

    override fun hashCode(): Int {
        // The hash is the description's own hash, or 0 when there is no description, so it follows
        // how PlatformDescription defines hashCode.
        var result = platformDescription?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribePlatformVersionResponse

        if (platformDescription != other.platformDescription) return false

        return true
    }

    /**
     * Builder(this) carries the current description over, so a block that does not assign one
     * leaves it the same.
     */
    fun copy(block: Builder.() -> Unit = {}): DescribePlatformVersionResponse = Builder(this)
            .apply(block).build()

    @SdkDsl
    class Builder {
        var platformDescription: PlatformDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribePlatformVersionResponse) : this() {
            this.platformDescription = x.platformDescription
        }

        @PublishedApi
        internal fun build(): DescribePlatformVersionResponse = DescribePlatformVersionResponse(this)

        // Assigns the result of PlatformDescription.invoke(block), which replaces any description
        // set before instead of merging into it.
        fun platformDescription(block: PlatformDescription.Builder.() -> Unit) {
            this.platformDescription = PlatformDescription.invoke(block)
        }

        /**
         * @suppress
         */
        @Suppress("DEPRECATION")
        internal fun correctErrors(): Builder {
            // Returns the same builder and makes no change to platformDescription.
            return this
        }
    }


}
