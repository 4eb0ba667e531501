/*
 * Maps the exact strings "Git" and "Zip" to singletons. Any other string, including one that
 * differs only in case, becomes SdkUnknown carrying that string.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class SourceType {
    abstract val value: String

    object Git : SourceType() {
        override val value: String = "Git"
    }

    object Zip : SourceType() {
        override val value: String = "Zip"
    }

    class SdkUnknown(override val value: String) : SourceType()

    companion object {
        fun fromValue(value: String): SourceType = when (value) {
            "Git" -> Git
            "Zip" -> Zip
            else -> SdkUnknown(value)
        }
    }
}
