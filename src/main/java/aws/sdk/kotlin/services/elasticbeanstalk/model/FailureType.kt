/*
 * Seven known failure reasons, each a singleton carrying its exact string, plus SdkUnknown for any
 * other text. fromValue turns a string into a case, and value turns a case back into its string.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class FailureType {
    abstract val value: String

    object UpdateCancelled : FailureType() {
        override val value: String = "UpdateCancelled"
    }

    object CancellationFailed : FailureType() {
        override val value: String = "CancellationFailed"
    }

    object RollbackFailed : FailureType() {
        override val value: String = "RollbackFailed"
    }

    object RollbackSuccessful : FailureType() {
        override val value: String = "RollbackSuccessful"
    }

    object InternalFailure : FailureType() {
        override val value: String = "InternalFailure"
    }

    object InvalidEnvironmentState : FailureType() {
        override val value: String = "InvalidEnvironmentState"
    }

    object PermissionsError : FailureType() {
        override val value: String = "PermissionsError"
    }

    /**
     * Keeps the raw string, so fromValue("X").value is "X". It is a plain class, so two such
     * results are not == to each other.
     */
    class SdkUnknown(override val value: String) : FailureType()

    companion object {
        /**
         * Exact match only: "rollbackfailed" falls through to SdkUnknown.
         */
        fun fromValue(value: String): FailureType = when (value) {
            "UpdateCancelled" -> UpdateCancelled
            "CancellationFailed" -> CancellationFailed
            "RollbackFailed" -> RollbackFailed
            "RollbackSuccessful" -> RollbackSuccessful
            "InternalFailure" -> InternalFailure
            "InvalidEnvironmentState" -> InvalidEnvironmentState
            "PermissionsError" -> PermissionsError
            else -> SdkUnknown(value)
        }
    }
}
