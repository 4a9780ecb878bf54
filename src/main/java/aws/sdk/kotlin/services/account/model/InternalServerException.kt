/*
 * An AccountException subtype for a server-side error, carrying only its message.
 */
package aws.sdk.kotlin.services.account.model

class InternalServerException(message: String?) : AccountException(message)
