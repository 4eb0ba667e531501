/*
 * Reads a ResourceQuotas element. Each of the five known quota tags is handed to
 * deserializeResourceQuotaDocument, which reads that tag's own children, and the result is stored
 * in the matching builder field. Unknown tags are dropped, and the builder is corrected and built
 * when the tags run out.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.serde

import aws.sdk.kotlin.services.elasticbeanstalk.model.ResourceQuotas
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

internal fun deserializeResourceQuotasDocument(reader: XmlTagReader): ResourceQuotas {
    val builder = ResourceQuotas.Builder()

    flat@ while (true) {
        val curr = reader.nextTag() ?: break@flat
        // Tag names match exactly and case-sensitively, and a repeated tag overwrites the earlier
        // value, so the last occurrence wins.
        when (curr.tagName) {
            "CustomPlatformQuota" -> builder.customPlatformQuota = deserializeResourceQuotaDocument(curr)
            "ApplicationQuota" -> builder.applicationQuota = deserializeResourceQuotaDocument(curr)
            "EnvironmentQuota" -> builder.environmentQuota = deserializeResourceQuotaDocument(curr)
            "ConfigurationTemplateQuota" -> builder.configurationTemplateQuota = deserializeResourceQuotaDocument(curr)
            "ApplicationVersionQuota" -> builder.applicationVersionQuota = deserializeResourceQuotaDocument(curr)
        }
        curr.drop()
    }

    builder.correctErrors()
    return builder.build()
}
