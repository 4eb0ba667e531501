// Replaces the runtime package aws.smithy.kotlin.runtime.serde for this project: field and object
// descriptors, the serializer interfaces the document serializers write to, and the parsers the
// document deserializers read values with.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Only six kinds exist in this stub, whereas the runtime's SerialKind also has kinds such as Long,
 * Double, Map, Timestamp and Blob.
 */
enum class SerialKind { Boolean, Integer, String, Enum, List, Struct }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    val traits: List<FieldTrait> = traits.toList()
}

class SdkObjectDescriptor private constructor(val traits: List<FieldTrait>, val fields: List<SdkFieldDescriptor>) {
    class DslBuilder {
        private val traits = mutableListOf<FieldTrait>()
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        fun field(field: SdkFieldDescriptor) {
            fields.add(field)
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(traits.toList(), fields.toList())
    }

    companion object {
        fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = DslBuilder().apply(block).build()
    }
}

interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun endStruct()
}

interface ListSerializer {
    fun serializeSdkSerializable(value: SdkSerializable)
    fun serializeString(value: String)
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeFn(serializer, value)
}

@JvmName("asSdkSerializableExt")
fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = asSdkSerializable(this, serializeFn)

class DeserializationException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    constructor(message: String?) : this(message, null)
}

fun <T> Result<T>.getOrDeserializeErr(message: () -> String): T = getOrElse { throw DeserializationException(message(), it) }

fun parseInt(text: Result<String>): Result<Int> = text.mapCatching { it.toInt() }

fun parseDouble(text: Result<String>): Result<Double> = text.mapCatching { it.toDouble() }

fun parseBoolean(text: Result<String>): Result<Boolean> = text.mapCatching { it.toBooleanStrict() }

@JvmName("parseIntExt")
fun Result<String>.parseInt(): Result<Int> = parseInt(this)

fun Result<String>.parseLong(): Result<Long> = mapCatching { it.toLong() }

@JvmName("parseDoubleExt")
fun Result<String>.parseDouble(): Result<Double> = parseDouble(this)

@JvmName("parseBooleanExt")
fun Result<String>.parseBoolean(): Result<Boolean> = parseBoolean(this)

/**
 * Only ISO 8601 text can be parsed in this stub, because its TimestampFormat has that single
 * value; the runtime's TimestampFormat also offers RFC 5322 and epoch seconds.
 */
fun Result<String>.parseTimestamp(format: TimestampFormat): Result<Instant> = mapCatching {
    when (format) {
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(it)
    }
}
