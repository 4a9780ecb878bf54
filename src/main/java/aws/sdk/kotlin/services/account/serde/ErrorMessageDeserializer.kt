package aws.sdk.kotlin.services.account.serde

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the `message` member of an error body for the modeled exceptions; other keys are skipped,
 * and an absent or empty body has no message.
 */
internal fun deserializeErrorMessage(payload: ByteArray?): String? {
    if (payload == null || payload.isEmpty()) return null
    val deserializer = JsonDeserializer(payload)
    // Only the lowercase key message is matched; a body that uses Message instead gives null here.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    var message: String? = null
    // If message appears more than once, the last value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return message
}
