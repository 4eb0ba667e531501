// Replaces the runtime package aws.smithy.kotlin.runtime.time for this project: a point in time,
// read from and written as ISO 8601 text through java.time.
package aws.smithy.kotlin.runtime.time

class Instant private constructor(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()
    override fun hashCode(): Int = value.hashCode()
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    companion object {
        fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
    }
}

enum class TimestampFormat { ISO_8601 }
