/*
 * Creates a TooManyRequestsException from the error payload alone: deserializeErrorMessage
 * extracts the message member and skips other keys, while the context and HTTP call arguments stay
 * unused.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TooManyRequestsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException =
        TooManyRequestsException(deserializeErrorMessage(payload))
}
