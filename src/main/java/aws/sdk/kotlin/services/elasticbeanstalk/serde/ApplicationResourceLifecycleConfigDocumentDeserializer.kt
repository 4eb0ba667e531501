/*
 * Reads an ApplicationResourceLifecycleConfig element: ServiceRole is copied as text,
 * VersionLifecycleConfig is handed to the version lifecycle reader, and other child tags are
 * skipped.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ApplicationResourceLifecycleConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeApplicationResourceLifecycleConfigDocument(reader: XmlTagReader): ApplicationResourceLifecycleConfig {
    val builder = ApplicationResourceLifecycleConfig.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A ServiceRole whose text cannot be read makes tryData fail, and that failure is rethrown
        // as DeserializationException with it as cause.
        when (curr.tagName) {
            "ServiceRole" -> builder.serviceRole = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.elasticbeanstalk#String`)", it) }
            "VersionLifecycleConfig" -> builder.versionLifecycleConfig = deserializeApplicationVersionLifecycleConfigDocument(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
