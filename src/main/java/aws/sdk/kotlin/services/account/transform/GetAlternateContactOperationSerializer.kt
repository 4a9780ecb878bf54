/*
 * Builds the HTTP request for GetAlternateContact as a POST to /getAlternateContact. The JSON body
 * comes from serializeGetAlternateContactOperationBody.
 */
package aws.sdk.kotlin.services.account.transform

import aws.sdk.kotlin.services.account.model.GetAlternateContactRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAlternateContactOperationSerializer : HttpSerialize<GetAlternateContactRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetAlternateContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url {
            path = "/getAlternateContact"
        }
        
        val payload = serializeGetAlternateContactOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        
        // setMissing leaves any Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
