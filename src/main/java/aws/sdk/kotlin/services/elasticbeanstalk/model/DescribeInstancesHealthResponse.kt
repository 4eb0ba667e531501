package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class DescribeInstancesHealthResponse private constructor(builder: Builder) {
    /**
     * Detailed health information about the instances.
     */
    val instanceHealthList: List<SingleInstanceHealth>? = builder.instanceHealthList
    /**
     * Pagination token for the next page of results, if available.
     */
    val nextToken: String? = builder.nextToken
    /**
     * Date and time that the health information was retrieved.
     */
    val refreshedAt: Instant? = builder.refreshedAt

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribeInstancesHealthResponse = Builder()
            .apply(block)
            .build()

    }

    override fun toString(): String = buildString {
        append("DescribeInstancesHealthResponse(")
        append("instanceHealthList=$instanceHealthList,")
        append("nextToken=$nextToken,")
        append("refreshedAt=$refreshedAt")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier fold as the request. With only refreshedAt set, the result
        // is just its hash, because the two null properties before it each add 0.
        var result = instanceHealthList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (refreshedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeInstancesHealthResponse

        if (instanceHealthList != other.instanceHealthList) return false
        if (nextToken != other.nextToken) return false
        if (refreshedAt != other.refreshedAt) return false

        return true
    }

    /**
     * The Builder(x) constructor copies all three fields before the block runs, so the result
     * differs only in the fields the block assigns.
     */
    fun copy(block: Builder.() -> Unit = {}): DescribeInstancesHealthResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var instanceHealthList: List<SingleInstanceHealth>? = null
        var nextToken: String? = null
        var refreshedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeInstancesHealthResponse) : this() {
            this.instanceHealthList = x.instanceHealthList
            this.nextToken = x.nextToken
            this.refreshedAt = x.refreshedAt
        }

        @PublishedApi
        internal fun build(): DescribeInstancesHealthResponse = DescribeInstancesHealthResponse(this)

        /**
         * @suppress
         */
        @Suppress("DEPRECATION")
        internal fun correctErrors(): Builder {
            // Returns the same builder and leaves every field unchanged.
            return this
        }
    }


}
