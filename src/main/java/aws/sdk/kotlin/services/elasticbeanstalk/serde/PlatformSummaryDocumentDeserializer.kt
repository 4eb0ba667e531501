/*
 * Reads one PlatformSummary element from an XML tag stream into a PlatformSummary builder. Each
 * child tag is matched by name. String fields take the tag's text directly. PlatformStatus is
 * converted with PlatformStatus.fromValue. The two list fields are passed to
 * deserializeStringListShape. The builder is finished with correctErrors and build once the
 * children run out.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformStatus
import aws.sdk.kotlin.services.elasticbeanstalk.model.PlatformSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializePlatformSummaryDocument(reader: XmlTagReader): PlatformSummary {
    val builder = PlatformSummary.Builder()
    while (true) {
        // nextTag yields null when no child tags remain, which is the only way out of the loop.
        val curr = reader.nextTag() ?: break
        // Names are matched exactly and unmatched tags fall through to drop, so unknown elements
        // are ignored; a repeated tag overwrites the value set earlier.
        when (curr.tagName) {
            "PlatformArn" -> builder.platformArn = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "PlatformOwner" -> builder.platformOwner = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "PlatformStatus" -> builder.platformStatus = curr.tryData().mapCatching { PlatformStatus.fromValue(it) }.getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.elasticbeanstalk#PlatformStatus`)", it) }
            "PlatformCategory" -> builder.platformCategory = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "OperatingSystemName" -> builder.operatingSystemName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "OperatingSystemVersion" -> builder.operatingSystemVersion = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "SupportedTierList" -> builder.supportedTierList = deserializeStringListShape(curr)
            "SupportedAddonList" -> builder.supportedAddonList = deserializeStringListShape(curr)
            "PlatformLifecycleState" -> builder.platformLifecycleState = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "PlatformVersion" -> builder.platformVersion = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "PlatformBranchName" -> builder.platformBranchName = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "PlatformBranchLifecycleState" -> builder.platformBranchLifecycleState = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
        }
        // Runs for matched and unmatched tags alike, discarding what is left of the current child
        // so the next nextTag call reads its sibling.
        curr.drop()
    }
    // Runs on the filled builder, just before build.
    builder.correctErrors()
    return builder.build()
}
