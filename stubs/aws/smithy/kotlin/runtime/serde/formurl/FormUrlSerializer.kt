// Replaces the runtime package aws.smithy.kotlin.runtime.serde.formurl for this project: writes an
// awsQuery form body. The QueryLiteral pairs come first, then the fields in the order they are
// written; a nested structure as Parent.Child=v, a list as Name.member.N=v (an empty one as Name=).
package aws.smithy.kotlin.runtime.serde.formurl

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import java.net.URLEncoder

class FormUrlSerialName(val name: String) : FieldTrait

class QueryLiteral(val key: String, val value: String) : FieldTrait

class FormUrlSerializer private constructor(private val out: StringBuilder, private val prefix: String) : Serializer {
    constructor() : this(StringBuilder(), "")

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        descriptor.traits.filterIsInstance<QueryLiteral>().forEach { write(it.key, it.value) }
        return FormUrlStructSerializer()
    }

    fun toByteArray(): ByteArray = out.toString().encodeToByteArray()

    private fun write(key: String, value: String) {
        if (out.isNotEmpty()) out.append('&')
        out.append(encode(key)).append('=').append(encode(value))
    }

    private fun nameOf(descriptor: SdkFieldDescriptor): String =
        prefix + descriptor.traits.filterIsInstance<FormUrlSerialName>().single().name

    private inner class FormUrlStructSerializer : StructSerializer {
        override fun field(descriptor: SdkFieldDescriptor, value: String) = write(nameOf(descriptor), value)

        override fun field(descriptor: SdkFieldDescriptor, value: Int) = write(nameOf(descriptor), value.toString())

        override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = write(nameOf(descriptor), value.toString())

        override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) =
            value.serialize(FormUrlSerializer(out, nameOf(descriptor) + "."))

        override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            val list = FormUrlListSerializer(nameOf(descriptor)).apply(block)
            if (list.count == 0) write(nameOf(descriptor), "")
        }

        override fun endStruct() {}
    }

    /**
     * Every list is written as Name.member.N in this stub; the runtime's form-url serializer also
     * honours the FormUrlFlattened and FormUrlCollectionName traits, which drop or rename the
     * member segment.
     */
    private inner class FormUrlListSerializer(private val name: String) : ListSerializer {
        var count = 0

        override fun serializeSdkSerializable(value: SdkSerializable) =
            value.serialize(FormUrlSerializer(out, "$name.member.${++count}."))

        override fun serializeString(value: String) = write("$name.member.${++count}", value)
    }
}

private fun encode(text: String): String =
    URLEncoder.encode(text, Charsets.UTF_8).replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
