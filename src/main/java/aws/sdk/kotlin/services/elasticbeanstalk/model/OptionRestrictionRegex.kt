/*
 * Immutable pair of nullable strings, label and pattern, created only through the nested Builder
 * by the companion invoke or by copy. Neither field is checked, so build never fails. equals,
 * hashCode and toString compare and print both fields.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class OptionRestrictionRegex private constructor(builder: Builder) {
    val label: String? = builder.label
    val pattern: String? = builder.pattern

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OptionRestrictionRegex = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OptionRestrictionRegex(")
        append("label=$label,")
        append("pattern=$pattern")
        append(")")
    }

    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        // Combines the fields in declaration order with multiplier 31. For example, with label
        // null the result is 31*0 plus the hash of pattern, so it is just the pattern's hash.
        result = 31 * result + (pattern?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OptionRestrictionRegex

        if (label != other.label) return false
        if (pattern != other.pattern) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block replaces only the fields it assigns.
     */
    inline fun copy(block: Builder.() -> Unit = {}): OptionRestrictionRegex = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var label: String? = null
        var pattern: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: OptionRestrictionRegex) : this() {
            this.label = x.label
            this.pattern = x.pattern
        }
        @PublishedApi
        internal fun build(): OptionRestrictionRegex = OptionRestrictionRegex(this)

        // Empty because both fields are optional and need no default.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
