/*
 * Builds the HTTP request for DeleteAlternateContact: a POST to /deleteAlternateContact whose body
 * is a JSON object. serialize sets the method and path, then asks
 * serializeDeleteAlternateContactOperationBody for the body bytes, which hold the optional
 * AccountId and AlternateContactType.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.DeleteAlternateContactRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteAlternateContactOperationSerializer : HttpSerializer.NonStreaming<DeleteAlternateContactRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAlternateContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/deleteAlternateContact"
        }
        val content = serializeDeleteAlternateContactOperationBody(context, input)
        builder.body = HttpBody.fromBytes(content)
        // setMissing keeps any Content-Type already on the builder and adds the JSON type only
        // when the header is absent.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

private fun serializeDeleteAlternateContactOperationBody(context: ExecutionContext, input: DeleteAlternateContactRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val ALTERNATECONTACTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlternateContactType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ALTERNATECONTACTTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null accountId leaves its key out; with both properties null, the object has no keys.
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        // The contact type is written as its value string.
        input.alternateContactType?.let { field(ALTERNATECONTACTTYPE_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
