/*
 * Converts a failed delete-alternate-contact reply into a thrown AccountException. The body is
 * read once and parsed as a restJson1 error to get a code and a message. The code then picks a
 * specific exception deserializer, and any unknown code falls back to a plain AccountException.
 */
@file:JvmName("DeleteAlternateContactOperationDeserializerKt")

package aws.sdk.kotlin.services.account.transform

import aws.sdk.kotlin.services.account.model.AccountException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteAlternateContactError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full once, so the bytes are kept and replayed through a wrapped response
    // and call that the chosen deserializer can read again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = AccountException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    val deserializer: HttpDeserialize<*>? = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    // For example, code "ValidationException" yields the object from
    // ValidationExceptionDeserializer, while an unlisted code yields an AccountException with only
    // the parsed message; the cast requires each mapped deserializer to return an
    // AccountException.
    val e: AccountException = when (deserializer) {
        null -> AccountException(errorDetails.message)
        else -> deserializer.deserialize(context, wrappedCall) as AccountException
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
