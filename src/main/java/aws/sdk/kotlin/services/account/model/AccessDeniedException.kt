/*
 * An AccountException subtype that carries only the service's error message.
 */
package aws.sdk.kotlin.services.account.model

class AccessDeniedException(message: String?) : AccountException(message)
