/*
 * Holds an update-application-version request as an immutable value of three optional strings,
 * built only through its Builder. `UpdateApplicationVersionRequest { ... }` runs the block on an
 * empty Builder and then calls build. copy instead starts from a Builder filled with this
 * instance's values, so fields the block leaves alone keep their old values. equals, hashCode and
 * toString all use the same three properties in the same order.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor reads the builder's fields once, so changing that builder afterwards does not
 * alter a request that was already built.
 */
public class UpdateApplicationVersionRequest private constructor(builder: Builder) {
    /**
     * The name of the Elastic Beanstalk application associated with this version.
     */
    public val applicationName: kotlin.String? = builder.applicationName

    /**
     * A new description for this version.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The name of the version to update.
     */
    public val versionLabel: kotlin.String? = builder.versionLabel

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateApplicationVersionRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateApplicationVersionRequest(")
        append("applicationName=$applicationName,")
        append("description=$description,")
        append("versionLabel=$versionLabel")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so a request with all three fields null hashes to
        // 31*(31*0+0)+0 = 0.
        var result = applicationName?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (versionLabel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so only another instance of this same class can compare
        // equal.
        if (other == null || this::class != other::class) return false

        other as UpdateApplicationVersionRequest

        if (applicationName != other.applicationName) return false
        if (description != other.description) return false
        if (versionLabel != other.versionLabel) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that is equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateApplicationVersionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the Elastic Beanstalk application associated with this version.
         */
        public var applicationName: kotlin.String? = null

        /**
         * A new description for this version.
         */
        public var description: kotlin.String? = null

        /**
         * The name of the version to update.
         */
        public var versionLabel: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateApplicationVersionRequest) : this() {
            this.applicationName = x.applicationName
            this.description = x.description
            this.versionLabel = x.versionLabel
        }

        @PublishedApi
        internal fun build(): UpdateApplicationVersionRequest = UpdateApplicationVersionRequest(this)

        // Makes no changes and returns the same builder, so every field, including null ones,
        // stays as set.
        internal fun correctErrors(): Builder = this
    }
}
