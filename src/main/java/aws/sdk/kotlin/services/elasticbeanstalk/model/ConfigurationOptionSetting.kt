/*
 * One option setting: a namespace, an option name, an optional resource name and a value, all
 * nullable strings with no checks.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class ConfigurationOptionSetting private constructor(builder: Builder) {
    val namespace: String? = builder.namespace
    val optionName: String? = builder.optionName
    val resourceName: String? = builder.resourceName
    val value: String? = builder.value

    companion object {
        /**
         * Used inline by callers, as in ConfigurationOptionSetting { namespace =
         * "aws:autoscaling:asg"; optionName = "MinSize"; value = "2" }, which leaves resourceName
         * null.
         */
        operator fun invoke(block: Builder.() -> Unit): ConfigurationOptionSetting = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var namespace: String? = null
        var optionName: String? = null
        var resourceName: String? = null
        var value: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): ConfigurationOptionSetting = ConfigurationOptionSetting(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
