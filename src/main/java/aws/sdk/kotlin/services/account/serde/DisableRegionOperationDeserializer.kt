package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.DisableRegionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisableRegionOperationDeserializer : HttpDeserializer.NonStreaming<DisableRegionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisableRegionResponse {
        // A failed status goes to throwDisableRegionError, which always throws, so a response is
        // built only on success.
        if (!call.response.status.isSuccess()) throwDisableRegionError(context, call, payload)

        val builder = DisableRegionResponse.Builder()
        // correctErrors runs before build so that an empty success response still builds.
        builder.correctErrors()
        return builder.build()
    }
}
