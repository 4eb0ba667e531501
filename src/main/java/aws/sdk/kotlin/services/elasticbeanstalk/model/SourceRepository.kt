/*
 * Maps repository strings to the CodeCommit or S3 singletons. fromValue wraps any other exact
 * string in SdkUnknown, keeping its text in value.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class SourceRepository {
    abstract val value: String

    object CodeCommit : SourceRepository() {
        override val value: String = "CodeCommit"
    }

    object S3 : SourceRepository() {
        override val value: String = "S3"
    }

    class SdkUnknown(override val value: String) : SourceRepository()

    companion object {
        fun fromValue(value: String): SourceRepository = when (value) {
            "CodeCommit" -> CodeCommit
            "S3" -> S3
            else -> SdkUnknown(value)
        }
    }
}
