/*
 * Builds the HTTP request for the DisableRegion call. The serializer class sets a POST to
 * /disableRegion and hands the request object to a private helper. The helper encodes the request
 * as a JSON object, and those bytes become the request body. The Content-Type header is added
 * afterwards, only when the body is not empty and the header is not already set.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.DisableRegionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DisableRegionOperationSerializer : HttpSerializer.NonStreaming<DisableRegionRequest> {
    override fun serialize(context: ExecutionContext, input: DisableRegionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, so the account and region travel only in the JSON body and never in
        // the URL.
        builder.url.path.encoded = "/disableRegion"
        val payload = serializeDisableRegionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

private fun serializeDisableRegionOperationBody(context: ExecutionContext, input: DisableRegionRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
        val REGIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RegionName"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACCOUNTID_DESCRIPTOR)
            field(REGIONNAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null members are skipped, so a request with only regionName set produces a JSON
            // object holding just RegionName.
            input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
            input.regionName?.let { field(REGIONNAME_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
