/*
 * An AccountException subtype for a missing resource, carrying only its message.
 */
package aws.sdk.kotlin.services.account.model

class ResourceNotFoundException(message: String?) : AccountException(message)
