/*
 * Holds the optional parameters of a request for instance health as an immutable value: the
 * environment by ID or by name, the response attributes wanted, and a token to continue from an
 * earlier page. Instances come only from the nested Builder. The companion invoke applies a
 * configuration block to an empty builder. copy first loads a builder with this request's values
 * and then applies the block. toString, hashCode and equals all cover the same four properties, so
 * requests with equal values compare and hash equal.
 */
package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor reads each property once from the builder, so reassigning a builder
 * field after build does not change an already built request.
 */
class DescribeInstancesHealthRequest private constructor(builder: Builder) {
    /**
     *  Specifies the response elements you wish to receive.
     */
    val attributeNames: List<InstancesHealthAttribute>? = builder.attributeNames
    /**
     *  Specify the environment by ID.
     */
    val environmentId: String? = builder.environmentId
    /**
     *  Specify the environment by name.
     */
    val environmentName: String? = builder.environmentName
    /**
     *  Specify the pagination token returned by a previous call.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeInstancesHealthRequest = Builder()
            .apply(block)
            .build()

    }

    override fun toString(): String = buildString {
        append("DescribeInstancesHealthRequest(")
        append("attributeNames=$attributeNames,")
        append("environmentId=$environmentId,")
        append("environmentName=$environmentName,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from the first property's hash, or 0 when it is null. Each later property is
        // folded in as 31 * result + hash. Example: with only environmentId set to a value hashing
        // to 5, the steps give 5, then 155, then 4805.
        var result = attributeNames?.hashCode() ?: 0
        result = 31 * result + (environmentId?.hashCode() ?: 0)
        result = 31 * result + (environmentName?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of any other class never compares
        // equal.
        if (other == null || this::class != other::class) return false

        other as DescribeInstancesHealthRequest

        if (attributeNames != other.attributeNames) return false
        if (environmentId != other.environmentId) return false
        if (environmentName != other.environmentName) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * With the default empty block, this returns a distinct request whose properties equal this
     * one's.
     */
    fun copy(block: Builder.() -> Unit = {}): DescribeInstancesHealthRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var attributeNames: List<InstancesHealthAttribute>? = null
        var environmentId: String? = null
        var environmentName: String? = null
        var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeInstancesHealthRequest) : this() {
            this.attributeNames = x.attributeNames
            this.environmentId = x.environmentId
            this.environmentName = x.environmentName
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): DescribeInstancesHealthRequest = DescribeInstancesHealthRequest(this)

        /**
         * @suppress
         */
        @Suppress("DEPRECATION")
        internal fun correctErrors(): Builder {
            return this
        }
    }


}
