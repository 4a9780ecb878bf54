/*
 * Builds the GetAlternateContact HTTP request as a POST to a fixed, pre-encoded path, with all
 * input carried in the JSON body from serializeGetAlternateContactOperationBody.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.GetAlternateContactRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAlternateContactOperationSerializer : HttpSerializer.NonStreaming<GetAlternateContactRequest> {
    override fun serialize(context: ExecutionContext, input: GetAlternateContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/getAlternateContact"
        }
        val payload = serializeGetAlternateContactOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type defaults to application/json only when the body is not HttpBody.Empty and
        // no earlier step has set that header.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
