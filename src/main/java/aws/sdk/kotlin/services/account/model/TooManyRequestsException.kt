/*
 * An AccountException subtype for a too-many-requests error, carrying only its message.
 */
package aws.sdk.kotlin.services.account.model

class TooManyRequestsException(message: String?) : AccountException(message)
