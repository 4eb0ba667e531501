/*
 * Immutable value naming an option by namespace, option name and resource name, all nullable. It
 * is created only through the nested Builder, which the companion invoke and copy fill through a
 * lambda before build calls the private constructor. No field is required, so build never fails.
 * equals, hashCode and toString use all three fields in declaration order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class OptionSpecification private constructor(builder: Builder) {
    val namespace: String? = builder.namespace
    val optionName: String? = builder.optionName
    val resourceName: String? = builder.resourceName

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OptionSpecification = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OptionSpecification(")
        append("namespace=$namespace,")
        append("optionName=$optionName,")
        append("resourceName=$resourceName")
        append(")")
    }

    override fun hashCode(): Int {
        var result = namespace?.hashCode() ?: 0
        result = 31 * result + (optionName?.hashCode() ?: 0)
        // With namespace null the result starts at 0, so the total is 31 times the hash of
        // optionName plus the hash of resourceName, and null fields count as 0.
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below.
        if (javaClass != other?.javaClass) return false

        other as OptionSpecification

        if (namespace != other.namespace) return false
        if (optionName != other.optionName) return false
        if (resourceName != other.resourceName) return false

        return true
    }

    /**
     * Copies the current values into a Builder first, so an empty block yields an equal instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}): OptionSpecification = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var namespace: String? = null
        var optionName: String? = null
        var resourceName: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: OptionSpecification) : this() {
            this.namespace = x.namespace
            this.optionName = x.optionName
            this.resourceName = x.resourceName
        }
        @PublishedApi
        internal fun build(): OptionSpecification = OptionSpecification(this)

        // Empty because no field needs a default before build.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
