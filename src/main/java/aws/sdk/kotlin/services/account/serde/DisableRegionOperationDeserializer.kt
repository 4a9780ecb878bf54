/*
 * Turns the HTTP response of the DisableRegion operation into an empty DisableRegionResponse on
 * success and into a thrown exception otherwise. The error path wraps the payload into a copied
 * call, parses the restJson1 error code and dispatches to the matching exception deserializer. It
 * recognizes ConflictException where the DeleteAlternateContact handler recognizes
 * ResourceNotFoundException.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.AccountException
import aws.sdk.kotlin.services.account.model.DisableRegionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableRegionOperationDeserializer : HttpDeserializer.NonStreaming<DisableRegionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableRegionResponse {
        // throwDisableRegionError returns Nothing, so nothing after this line runs for a failed
        // status.
        if (!call.response.status.isSuccess()) throwDisableRegionError(context, call, payload)

        val builder = DisableRegionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDisableRegionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response is reused both by the per-code deserializers, through wrappedCall, and
    // by the final metadata call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is rethrown as AccountException with the cause kept. Metadata is set
        // inside also, before the throw happens, and gets no error details.
        throw AccountException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Unlisted or unknown codes, such as ResourceNotFoundException here, become a plain
    // AccountException with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AccountException(errorDetails.message)
    }
    // The parsed error details are attached to every chosen exception before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
