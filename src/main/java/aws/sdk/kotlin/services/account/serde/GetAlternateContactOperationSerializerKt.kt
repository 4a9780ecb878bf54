package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.GetAlternateContactRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null members are left out of the body entirely, not written as JSON null. With no fields set,
 * the body is an empty object.
 */
internal fun serializeGetAlternateContactOperationBody(context: ExecutionContext, input: GetAlternateContactRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ALTERNATECONTACTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlternateContactType"))
    // Members are written in the order of the field calls in the block, e.g.
    // {"AccountId":"111122223333","AlternateContactType":"BILLING"}.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ALTERNATECONTACTTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        // The enum is written as its wire string value.
        input.alternateContactType?.let { field(ALTERNATECONTACTTYPE_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
