/*
 * Writes a GetAlternateContactRequest as a JSON object with the keys AccountId and
 * AlternateContactType. Null fields are left out entirely, so a request with only accountId set
 * yields an object holding just AccountId.
 */
package aws.sdk.kotlin.services.account.transform

import aws.sdk.kotlin.services.account.model.GetAlternateContactRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetAlternateContactOperationBody(context: ExecutionContext, input: GetAlternateContactRequest): ByteArray {
    val serializer = JsonSerializer()
 
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ALTERNATECONTACTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlternateContactType"))

 
    // Both fields are registered in the object descriptor before serializeStruct uses it to open
    // the object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ALTERNATECONTACTTYPE_DESCRIPTOR)
    }
 
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accountId?.let { 
            field(ACCOUNTID_DESCRIPTOR, it)
        }
        input.alternateContactType?.let { 
            // The enum is written as its value string, not as the Kotlin constant name.
            field(ALTERNATECONTACTTYPE_DESCRIPTOR, it.value)
        }
    }
    
    return serializer.toByteArray()
}
