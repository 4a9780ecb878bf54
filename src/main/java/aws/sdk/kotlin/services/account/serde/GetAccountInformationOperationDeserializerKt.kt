/*
 * Turns GetAccountInformation responses into results. The error function parses the restJson1
 * error code and message, then picks a modeled exception deserializer by that code or falls back
 * to a plain AccountException carrying the message. It attaches error metadata from the response
 * and throws. The body function walks the JSON object once, copies the three known fields into the
 * response builder and skips any other key.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.AccountException
import aws.sdk.kotlin.services.account.model.GetAccountInformationResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

// Maps a failed `GetAccountInformation` call to the matching service exception and throws it
internal fun throwGetAccountInformationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload so that the chosen exception
    // deserializer and the metadata step work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic AccountException wrapping the cause is still
    // thrown. Its metadata has no parsed error details.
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
        else -> null
    }

    // check if we know how to deserialize; if so do it
    val error: AccountException = if (errorDeserializer != null) errorDeserializer.deserialize(context, wrappedCall, payload) as AccountException else AccountException(errorDetails.message)

    // Metadata is set on both the modeled and the fallback exception before throwing. For example,
    // code "ValidationException" goes through ValidationExceptionDeserializer, while an unlisted
    // code becomes AccountException(errorDetails.message).
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}

internal fun deserializeGetAccountInformationOperationBody(builder: GetAccountInformationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCOUNTCREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("AccountCreatedDate"))
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ACCOUNTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTCREATEDDATE_DESCRIPTOR)
        field(ACCOUNTID_DESCRIPTOR)
        field(ACCOUNTNAME_DESCRIPTOR)
    }

    // Registering the fields in OBJ_DESCRIPTOR gives each descriptor the index that
    // findNextFieldIndex reports when its JSON name is met. It returns null at the end of the
    // object. Any other key falls to skipValue, which steps over its value so later fields still
    // parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // AccountCreatedDate is read as an ISO-8601 timestamp string, not as epoch
                // seconds.
                ACCOUNTCREATEDDATE_DESCRIPTOR.index -> builder.accountCreatedDate = deserializeInstant(TimestampFormat.ISO_8601)
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ACCOUNTNAME_DESCRIPTOR.index -> builder.accountName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
