/*
 * Turns a failed GetAlternateContact HTTP response into a thrown exception, and reads a successful
 * JSON body into a response builder. On the error path the body is read once and buffered. That
 * buffer is parsed for an error code and message. The code then picks a per-type deserializer, and
 * the buffered call is passed to it. The body path walks the JSON object's top-level fields, fills
 * only AlternateContact and skips every other field.
 */
package aws.sdk.kotlin.services.account.transform

import aws.sdk.kotlin.services.account.model.AccountException
import aws.sdk.kotlin.services.account.model.GetAlternateContactResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetAlternateContactError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is drained here, so a copy of the call that carries the buffered bytes is built for
    // the per-type deserializers below.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic AccountException is thrown with
    // response metadata and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = AccountException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // An unrecognized code still throws, as a plain AccountException carrying the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException"->AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException"->InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "TooManyRequestsException"->TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException"->ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException"->ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AccountException(errorDetails.message)
    }

    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetAlternateContactOperationBody(builder: GetAlternateContactResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ALTERNATECONTACT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AlternateContact"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALTERNATECONTACT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has ended; unknown fields are skipped, so extra keys
            // in the response do not cause a failure.
            when(findNextFieldIndex()) {
                ALTERNATECONTACT_DESCRIPTOR.index -> builder.alternateContact = deserializeAlternateContactDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
