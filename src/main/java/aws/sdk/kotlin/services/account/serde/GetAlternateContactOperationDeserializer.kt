/*
 * Turns a GetAlternateContact HTTP call into a response. Any non-success status goes to
 * throwGetAlternateContactError, which never returns. Otherwise the JSON body, if any, fills a
 * response builder.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.GetAlternateContactResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAlternateContactOperationDeserializer : HttpDeserializer.NonStreaming<GetAlternateContactResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAlternateContactResponse {
        if (!call.response.status.isSuccess()) {
            throwGetAlternateContactError(context, call, payload)
        }

        val builder = GetAlternateContactResponse.Builder()
        // A null payload leaves the builder unfilled, but correctErrors still runs before build.
        if (payload != null) deserializeGetAlternateContactOperationBody(builder, payload)

        builder.correctErrors()

        return builder.build()
    }
}
