/*
 * Reads the HTTP reply of the GetAccountInformation call. Error statuses are handed to a throwing
 * helper, and on success the body, when present, is decoded into the response builder.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.GetAccountInformationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAccountInformationOperationDeserializer : HttpDeserializer.NonStreaming<GetAccountInformationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAccountInformationResponse {
        if (!call.response.status.isSuccess()) throwGetAccountInformationError(context, call, payload)

        val builder = GetAccountInformationResponse.Builder()
        // A null payload skips decoding, so build runs on a builder that nothing has filled in.
        payload?.let { deserializeGetAccountInformationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
