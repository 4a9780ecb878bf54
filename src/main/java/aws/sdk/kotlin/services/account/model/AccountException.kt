package aws.sdk.kotlin.services.account.model

import aws.smithy.kotlin.runtime.ServiceException

/** Base of every error the service returns; also thrown for an error code the model does not know. */
open class AccountException(message: String?, cause: Throwable? = null) : ServiceException(message, cause)
