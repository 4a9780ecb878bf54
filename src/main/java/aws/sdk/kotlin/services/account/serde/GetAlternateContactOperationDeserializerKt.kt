/*
 * Converts GetAlternateContact error and success bodies. Errors take the restJson1 path: parse the
 * code and message, map the code to one of five modeled exception deserializers or fall back to
 * AccountException, then attach metadata and throw. A successful body holds one nested
 * AlternateContact object. It is read through deserializeAlternateContactDocument using the same
 * deserializer, so parsing continues in place.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.AccountException
import aws.sdk.kotlin.services.account.model.GetAlternateContactResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Maps a failed `GetAlternateContact` call to the matching service exception and throws it
internal fun throwGetAlternateContactError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Wrapping the response with the payload lets the exception deserializer and
    // setAseErrorMetadata work from bytes that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that is not a readable restJson1 error still produces an AccountException that wraps
    // the parse failure, with no parsed details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = AccountException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // get the corresponding error deserializer
    val errorDeserializer: HttpDeserializer.NonStreaming<*>? = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    // check if we know how to deserialize; if so do it
    val error: AccountException = if (errorDeserializer != null) errorDeserializer.deserialize(context, wrappedCall, payload) as AccountException else AccountException(errorDetails.message)

    // Unlike GetAccountInformation, this operation also maps ResourceNotFoundException. Any
    // unlisted code yields AccountException(errorDetails.message) before metadata is attached.
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeGetAlternateContactOperationBody(builder: GetAlternateContactResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ALTERNATECONTACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AlternateContact"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALTERNATECONTACT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested struct is parsed with the shared deserializer, so once it returns the
                // loop resumes at the next key of the top-level object. Unknown keys are skipped,
                // and null ends the loop.
                ALTERNATECONTACT_DESCRIPTOR.index -> builder.alternateContact = deserializeAlternateContactDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
