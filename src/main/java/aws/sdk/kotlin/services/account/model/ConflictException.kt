/*
 * An AccountException subtype for a conflict error, carrying only its message.
 */
package aws.sdk.kotlin.services.account.model

class ConflictException(message: String?) : AccountException(message)
