package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request; both lists are held as given, so a null list and an empty list are distinct
 * values and compare unequal.
 */
public class UpdateConfigurationTemplateRequest private constructor(builder: Builder) {
    /**
     * The name of the application associated with the configuration template to update.
     */
    public val applicationName: kotlin.String? = builder.applicationName

    /**
     * A new description for the configuration.
     */
    public val description: kotlin.String? = builder.description

    /**
     * A list of configuration option settings to update with the new specified option value.
     */
    public val optionSettings: List<ConfigurationOptionSetting>? = builder.optionSettings

    /**
     * A list of configuration options to remove from the configuration set.
     */
    public val optionsToRemove: List<OptionSpecification>? = builder.optionsToRemove

    /**
     * The name of the configuration template to update.
     */
    public val templateName: kotlin.String? = builder.templateName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateConfigurationTemplateRequest = Builder().apply(block).build()
    }

    /**
     * Prints every field including full lists, so output grows with the number of option settings.
     */
    override fun toString(): String = buildString {
        append("UpdateConfigurationTemplateRequest(")
        append("applicationName=$applicationName,")
        append("description=$description,")
        append("optionSettings=$optionSettings,")
        append("optionsToRemove=$optionsToRemove,")
        append("templateName=$templateName")
        append(")")
    }

    /**
     * Lists hash by their elements in order, so reordering optionSettings or optionsToRemove
     * changes the hash, matching list equality in equals.
     */
    override fun hashCode(): Int {
        var result = applicationName?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (optionSettings?.hashCode() ?: 0)
        result = 31 * result + (optionsToRemove?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists compare element by element in order; the same settings in a different order make two
     * requests unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateConfigurationTemplateRequest

        if (applicationName != other.applicationName) return false
        if (description != other.description) return false
        if (optionSettings != other.optionSettings) return false
        if (optionsToRemove != other.optionsToRemove) return false
        if (templateName != other.templateName) return false

        return true
    }

    /**
     * The new request shares the same list instances as this one until the block assigns new
     * lists.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateConfigurationTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The name of the application associated with the configuration template to update.
         */
        public var applicationName: kotlin.String? = null

        /**
         * A new description for the configuration.
         */
        public var description: kotlin.String? = null

        /**
         * A list of configuration option settings to update with the new specified option value.
         */
        public var optionSettings: List<ConfigurationOptionSetting>? = null

        /**
         * A list of configuration options to remove from the configuration set.
         */
        public var optionsToRemove: List<OptionSpecification>? = null

        /**
         * The name of the configuration template to update.
         */
        public var templateName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Copies list references, not their contents, so the builder and the source request refer
        // to the same lists.
        @PublishedApi
        internal constructor(x: UpdateConfigurationTemplateRequest) : this() {
            this.applicationName = x.applicationName
            this.description = x.description
            this.optionSettings = x.optionSettings
            this.optionsToRemove = x.optionsToRemove
            this.templateName = x.templateName
        }

        @PublishedApi
        internal fun build(): UpdateConfigurationTemplateRequest = UpdateConfigurationTemplateRequest(this)

        // Returns the builder unchanged; null names and lists stay null.
        internal fun correctErrors(): Builder = this
    }
}
