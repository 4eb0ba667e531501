/*
 * Error type carrying only a message, which is passed to the ElasticBeanstalkException base. It is
 * created through the nested Builder by the companion invoke or by copy. Each construction tags
 * the SDK error metadata as a client error, and equality and hashing depend on the message alone.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

class OperationInProgressException private constructor(builder: Builder) : ElasticBeanstalkException(builder.message) {
    init {
        // Runs on every construction, so instances made by copy also record the Client error type
        // in their metadata attributes.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): OperationInProgressException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("OperationInProgressException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which matches equals: two instances with null messages
        // compare equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OperationInProgressException

        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): OperationInProgressException = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: OperationInProgressException) : this() {
            this.message = x.message
        }
        @PublishedApi
        internal fun build(): OperationInProgressException = OperationInProgressException(this)

        // Nothing to default, because the only field is nullable.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
