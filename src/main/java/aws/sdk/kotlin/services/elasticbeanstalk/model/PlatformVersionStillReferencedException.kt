/*
 * Represents a service error as an ElasticBeanstalkException whose only payload is an optional
 * message, which is passed to the superclass. It is created through the internal Builder, and a
 * null message is passed on as it is.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

class PlatformVersionStillReferencedException private constructor(builder: Builder) : ElasticBeanstalkException(builder.message) {
    init {
        // Tags the error as a client-side error in the SDK error metadata, so code that reads the
        // error type sees Client.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal fun build(): PlatformVersionStillReferencedException = PlatformVersionStillReferencedException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
