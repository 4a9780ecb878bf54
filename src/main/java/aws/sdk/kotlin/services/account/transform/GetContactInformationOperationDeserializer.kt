/*
 * Converts an HTTP call into a GetContactInformationResponse. A non-success status is handed to
 * throwGetContactInformationError. Otherwise the body, if present, is parsed into a builder, which
 * is then built.
 */
package aws.sdk.kotlin.services.account.transform

import aws.sdk.kotlin.services.account.model.GetContactInformationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContactInformationOperationDeserializer : HttpDeserialize<GetContactInformationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetContactInformationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetContactInformationError(context, call)
        }

        val builder = GetContactInformationResponse.Builder()
        // When readAll yields null, no body parsing happens and the builder keeps its defaults.
        response.body.readAll()?.let {
            deserializeGetContactInformationOperationBody(builder, it)
        }

        builder.correctErrors()

        return builder.build()
    }
}
