/*
 * Maps an error payload to an InternalServerException, taking its message from
 * deserializeErrorMessage; status, headers and context are not read, and no error metadata is set
 * here.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException =
        InternalServerException(deserializeErrorMessage(payload))
}
