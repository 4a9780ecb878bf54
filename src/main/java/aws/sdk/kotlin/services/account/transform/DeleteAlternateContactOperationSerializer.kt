/*
 * Builds the HTTP request for deleting an alternate contact: a POST to a fixed path whose JSON
 * body comes from serializeDeleteAlternateContactOperationBody.
 */
package aws.sdk.kotlin.services.account.transform

import aws.sdk.kotlin.services.account.model.DeleteAlternateContactRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAlternateContactOperationSerializer : HttpSerialize<DeleteAlternateContactRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteAlternateContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/deleteAlternateContact"
        }
        // The whole JSON body is produced up front as bytes. setMissing below leaves any
        // Content-Type already on the headers untouched and only fills it in when it is absent.
        builder.body = ByteArrayContent(serializeDeleteAlternateContactOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
