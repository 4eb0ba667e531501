/*
 * Closed set of four health colours, each a singleton whose value is the exact wire string, plus
 * SdkUnknown for any other string so parsing does not fail.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

sealed class EnvironmentHealth {
    abstract val value: String

    object Green : EnvironmentHealth() {
        override val value: String = "Green"
    }

    object Yellow : EnvironmentHealth() {
        override val value: String = "Yellow"
    }

    object Red : EnvironmentHealth() {
        override val value: String = "Red"
    }

    object Grey : EnvironmentHealth() {
        override val value: String = "Grey"
    }

    class SdkUnknown(override val value: String) : EnvironmentHealth()

    companion object {
        /**
         * Exact, case-sensitive match: "Green" gives Green, but "green" gives a new
         * SdkUnknown("green").
         */
        fun fromValue(value: String): EnvironmentHealth = when (value) {
            "Green" -> Green
            "Yellow" -> Yellow
            "Red" -> Red
            "Grey" -> Grey
            else -> SdkUnknown(value)
        }
    }
}
