/*
 * Turns the HTTP reply of the disable-region call into its response object. A non-success status
 * goes to throwDisableRegionError, which returns Nothing, while a success builds the response from
 * a fresh builder without reading the body.
 */
package aws.sdk.kotlin.services.account.transform

import aws.sdk.kotlin.services.account.model.DisableRegionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableRegionOperationDeserializer : HttpDeserialize<DisableRegionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DisableRegionResponse {
        if (!call.response.status.isSuccess()) throwDisableRegionError(context, call)

        val builder = DisableRegionResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
