package aws.sdk.kotlin.services.elasticbeanstalk.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every modeled Elastic Beanstalk error, and what an error with an unknown code or an
 * unreadable body is thrown as.
 */
open class ElasticBeanstalkException : ServiceException {
    constructor(message: String?) : super(message)
    /**
     * Use this form to keep the cause attached when wrapping another failure.
     */
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
