/*
 * Turns the HTTP response of the DeleteAlternateContact operation into either a response object or
 * a thrown exception. On a success status it builds a DeleteAlternateContactResponse without
 * reading anything from the payload. On any other status it hands the call and payload to
 * throwDeleteAlternateContactError, which parses the restJson1 error and picks a deserializer by
 * error code. Every path through that function ends in a throw.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.AccountException
import aws.sdk.kotlin.services.account.model.DeleteAlternateContactResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAlternateContactOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAlternateContactResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAlternateContactResponse {
        // The error function returns Nothing, so a failed call never reaches the builder below.
        if (!call.response.status.isSuccess()) throwDeleteAlternateContactError(context, call, payload)

        val builder = DeleteAlternateContactResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

// Maps the error code of a failed response to the matching modeled exception
private fun throwDeleteAlternateContactError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The copied call carries a response that holds the already-read payload bytes, and that call
    // is what each per-code deserializer receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic AccountException wraps the cause and gets
    // metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    }catch (ex: Exception) {
        val err = AccountException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes not listed here fall back to a plain AccountException carrying the parsed message;
    // "ConflictException", for instance, lands in else for this operation.
    val ex = when(errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AccountException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
