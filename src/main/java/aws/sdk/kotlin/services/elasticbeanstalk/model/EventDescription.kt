/*
 * Record of one event with nine nullable fields, copied from the Builder when build() runs. They
 * cover the application, environment, template, version label and platform the event refers to,
 * plus its date, message, request id and severity.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class EventDescription private constructor(builder: Builder) {
    val applicationName: String? = builder.applicationName
    val environmentName: String? = builder.environmentName
    val eventDate: Instant? = builder.eventDate
    val message: String? = builder.message
    val platformArn: String? = builder.platformArn
    val requestId: String? = builder.requestId
    /**
     * Typed as the sealed EventSeverity, so an unlisted severity can still be held as
     * EventSeverity.SdkUnknown.
     */
    val severity: EventSeverity? = builder.severity
    val templateName: String? = builder.templateName
    val versionLabel: String? = builder.versionLabel

    @SdkDsl
    class Builder {
        var applicationName: String? = null
        var environmentName: String? = null
        /**
         * An Instant, not a String, so any date parsing happens before the value reaches this
         * builder.
         */
        var eventDate: Instant? = null
        var message: String? = null
        var platformArn: String? = null
        var requestId: String? = null
        var severity: EventSeverity? = null
        var templateName: String? = null
        var versionLabel: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): EventDescription = EventDescription(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
