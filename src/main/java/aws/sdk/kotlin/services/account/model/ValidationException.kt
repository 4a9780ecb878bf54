/*
 * An AccountException subtype for a validation error, carrying only its message.
 */
package aws.sdk.kotlin.services.account.model

class ValidationException(message: String?) : AccountException(message)
