/*
 * Turns the HTTP reply of the delete-alternate-contact call into its response object. A
 * non-success status goes to the error path, which always throws, while a success builds the
 * response from a fresh builder without reading the body.
 */
package aws.sdk.kotlin.services.account.transform

import aws.sdk.kotlin.services.account.model.DeleteAlternateContactResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAlternateContactOperationDeserializer : HttpDeserialize<DeleteAlternateContactResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAlternateContactResponse {
        if (!call.response.status.isSuccess()) throwDeleteAlternateContactError(context, call)

        val builder = DeleteAlternateContactResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
