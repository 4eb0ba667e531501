/*
 * Immutable value holding three rule settings, created only through the nested mutable Builder.
 * The companion invoke and copy both fill a Builder with a lambda, and build hands it to the
 * private constructor, which reads each field once. Equality, hashing and toString cover all three
 * fields, and nulls hash as 0.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class MaxCountRule private constructor(builder: Builder) {
    val deleteSourceFromS3: Boolean? = builder.deleteSourceFromS3
    /**
     * requireNotNull makes build throw IllegalArgumentException when enabled was never set. The
     * other two fields may stay null.
     */
    val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    val maxCount: Int? = builder.maxCount

    companion object {
        operator fun invoke(block: Builder.() -> Unit): MaxCountRule = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MaxCountRule(")
        append("deleteSourceFromS3=$deleteSourceFromS3,")
        append("enabled=$enabled,")
        append("maxCount=$maxCount")
        append(")")
    }

    override fun hashCode(): Int {
        var result = deleteSourceFromS3?.hashCode() ?: 0
        result = 31 * result + (enabled.hashCode())
        result = 31 * result + (maxCount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MaxCountRule

        if (deleteSourceFromS3 != other.deleteSourceFromS3) return false
        if (enabled != other.enabled) return false
        if (maxCount != other.maxCount) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so the block only overrides what it assigns.
     * With the default empty block, the result equals this instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): MaxCountRule = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var deleteSourceFromS3: Boolean? = null
        var enabled: Boolean? = null
        var maxCount: Int? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: MaxCountRule) : this() {
            this.deleteSourceFromS3 = x.deleteSourceFromS3
            this.enabled = x.enabled
            this.maxCount = x.maxCount
        }
        @PublishedApi
        internal fun build(): MaxCountRule = MaxCountRule(this)

        internal fun correctErrors(): Builder = apply {
            // Defaults a missing enabled to false, so a later build cannot fail the requireNotNull
            // check on that field.
            if (enabled == null) enabled = false
        }
    }
}
