// Replaces the runtime package aws.smithy.kotlin.runtime.serde.xml for this project: a reader that
// walks an XML document one element at a time, on the JDK's javax.xml.stream.
package aws.smithy.kotlin.runtime.serde.xml

import java.io.ByteArrayInputStream
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants
import javax.xml.stream.XMLStreamReader

private class Cursor(val stream: XMLStreamReader) {
    // The number of elements open at the stream's current position.
    var depth = 0
}

class XmlTagReader private constructor(private val cursor: Cursor, val tagName: String, private val depth: Int) {
    private var closed = false

    /**
     * Moves to this element's next child element and returns a reader over it, or null once this
     * element has ended.
     */
    fun nextTag(): XmlTagReader? {
        if (closed) return null
        val stream = cursor.stream
        while (stream.hasNext()) {
            when (stream.next()) {
                XMLStreamConstants.START_ELEMENT -> {
                    cursor.depth++
                    if (cursor.depth == depth + 1) return XmlTagReader(cursor, stream.localName, depth + 1)
                }
                XMLStreamConstants.END_ELEMENT -> {
                    cursor.depth--
                    if (cursor.depth < depth) {
                        closed = true
                        return null
                    }
                }
            }
        }
        closed = true
        return null
    }

    /**
     * Skips what is left of this element, so that the parent's next read starts at a sibling.
     */
    fun drop() {
        if (closed) return
        val stream = cursor.stream
        while (cursor.depth >= depth && stream.hasNext()) {
            when (stream.next()) {
                XMLStreamConstants.START_ELEMENT -> cursor.depth++
                XMLStreamConstants.END_ELEMENT -> cursor.depth--
            }
        }
        closed = true
    }

    internal fun readText(): String {
        check(!closed && cursor.depth == depth && cursor.stream.isStartElement) { "the content of <$tagName> was already read" }
        val text = cursor.stream.elementText
        cursor.depth--
        closed = true
        return text
    }

    companion object {
        internal fun root(payload: ByteArray): XmlTagReader {
            val stream = XMLInputFactory.newInstance().createXMLStreamReader(ByteArrayInputStream(payload))
            val cursor = Cursor(stream)
            while (stream.next() != XMLStreamConstants.START_ELEMENT) Unit
            cursor.depth = 1
            return XmlTagReader(cursor, stream.localName, 1)
        }
    }
}

/**
 * The text of this element; a failure when the element holds child elements or was already read.
 */
fun XmlTagReader.tryData(): Result<String> = runCatching { readText() }

fun xmlTagReader(payload: ByteArray): XmlTagReader = XmlTagReader.root(payload)

@JvmName("xmlTagReaderExt")
fun ByteArray.xmlTagReader(): XmlTagReader = xmlTagReader(this)
