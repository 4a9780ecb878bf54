/*
 * Writes a GetAccountInformationRequest as the JSON object sent as the request body.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.GetAccountInformationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetAccountInformationOperationBody(context: ExecutionContext, input: GetAccountInformationRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // AccountId is written only when non-null. With no account id the key is left out entirely
        // rather than written as null.
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
    }
    // The bytes are taken after serializeStruct has closed the object.
    return serializer.toByteArray()
}
