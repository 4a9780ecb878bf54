/*
 * Builds an AccessDeniedException from an error response, reading only the payload's message
 * through deserializeErrorMessage; the context and call are ignored, so headers and status play no
 * part.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException =
        AccessDeniedException(deserializeErrorMessage(payload))
}
