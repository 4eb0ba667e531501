/*
 * Builds a CpuUtilization from the child tags of one XML element. Each known tag name is parsed as
 * a double into the matching builder field, and every tag, known or not, is then dropped before
 * the next one is read. Tags that never appear leave their field unset.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.CpuUtilization
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseDouble
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeCpuUtilizationDocument(reader: XmlTagReader): CpuUtilization {
  val builder = CpuUtilization.Builder()
  loop@while (true) {
    // nextTag returns null once the element has no more children, which ends the loop, so an empty
    // element yields a builder with no fields set.
    val curr = reader.nextTag() ?: break@loop
    // If a known tag's text is not a valid double, for example "abc" under IOWait,
    // getOrDeserializeErr raises an error carrying the message. A tag name with no branch is
    // ignored.
    when (curr.tagName) {
        "IOWait" -> builder.ioWait = parseDouble(curr.tryData()).getOrDeserializeErr { "expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)" }
        "System" -> builder.system = parseDouble(curr.tryData()).getOrDeserializeErr { "expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)" }
        "SoftIRQ" -> builder.softIrq = parseDouble(curr.tryData()).getOrDeserializeErr { "expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)" }
        "IRQ" -> builder.irq = parseDouble(curr.tryData()).getOrDeserializeErr { "expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)" }
        "Idle" -> builder.idle = parseDouble(curr.tryData()).getOrDeserializeErr { "expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)" }
        "Nice" -> builder.nice = parseDouble(curr.tryData()).getOrDeserializeErr { "expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)" }
        "User" -> builder.user = parseDouble(curr.tryData()).getOrDeserializeErr { "expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)" }
        "Privileged" -> builder.privileged = parseDouble(curr.tryData()).getOrDeserializeErr { "expected (double: `com.amazonaws.elasticbeanstalk#NullableDouble`)" }
    }
    // Dropping skips whatever remains of this tag so the next nextTag call starts at a sibling.
    curr.drop()
  }
  builder.correctErrors()
  return builder.build()
}
