/*
 * Holds one platform filter as three nullable values: an operator string, a type string and a list
 * of values. It is built through the companion invoke and the nested Builder, and any field left
 * unset stays null.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

class PlatformFilter private constructor(builder: Builder) {
    val operator: String? = builder.operator
    val type: String? = builder.type
    val values: List<String>? = builder.values

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PlatformFilter = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var operator: String? = null
        var type: String? = null
        var values: List<String>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): PlatformFilter = PlatformFilter(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
