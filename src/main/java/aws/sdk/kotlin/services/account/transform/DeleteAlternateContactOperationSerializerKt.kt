/*
 * Writes the delete-alternate-contact request as a JSON object with the fields AccountId and
 * AlternateContactType. The field descriptors are built fresh on each call.
 */
@file:JvmName("DeleteAlternateContactOperationSerializerKt")

package aws.sdk.kotlin.services.account.transform

import aws.sdk.kotlin.services.account.model.DeleteAlternateContactRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteAlternateContactOperationBody(context: ExecutionContext, input: DeleteAlternateContactRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ALTERNATECONTACTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlternateContactType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ALTERNATECONTACTTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so they are left out of the JSON rather than written as
        // null; when both are null, the result is an empty object.
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        // The contact type is written through its value property, not as the object itself.
        input.alternateContactType?.let { field(ALTERNATECONTACTTYPE_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
