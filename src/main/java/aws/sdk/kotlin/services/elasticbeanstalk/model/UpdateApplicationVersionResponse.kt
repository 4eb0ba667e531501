/*
 * Wraps the optional application version description returned by an update-application-version
 * call, using the same builder pattern as the request. The top-level invoke and copy both end in
 * build. The Builder also offers a nested DSL setter that builds the description from a block
 * instead of taking a finished value.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds the ApplicationVersionDescription companion object so the DSL setter below can call its
 * invoke with a builder block.
 */
private val awsSdkKotlinServicesElasticbeanstalkModelApplicationVersionDescriptionDslBuilderRef = ApplicationVersionDescription

public class UpdateApplicationVersionResponse private constructor(builder: Builder) {
    /**
     * Information about the application version.
     */
    public val applicationVersion: ApplicationVersionDescription? = builder.applicationVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateApplicationVersionResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateApplicationVersionResponse(")
        append("applicationVersion=$applicationVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field there is no 31 multiplier, and a null description hashes to 0.
        var result = applicationVersion?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateApplicationVersionResponse

        if (applicationVersion != other.applicationVersion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateApplicationVersionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Information about the application version.
         */
        public var applicationVersion: ApplicationVersionDescription? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateApplicationVersionResponse) : this() {
            // Copies the reference, so the new builder starts with the same description object as
            // x.
            this.applicationVersion = x.applicationVersion
        }

        @PublishedApi
        internal fun build(): UpdateApplicationVersionResponse = UpdateApplicationVersionResponse(this)

        /**
         * Builds the application version description with the given DSL block.
         */
        public fun applicationVersion(block: ApplicationVersionDescription.Builder.() -> kotlin.Unit) {
            // Assigns whatever invoke returns for the block and replaces any value already set.
            // Nothing from an earlier description is merged in.
            this.applicationVersion = awsSdkKotlinServicesElasticbeanstalkModelApplicationVersionDescriptionDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = this
    }
}
