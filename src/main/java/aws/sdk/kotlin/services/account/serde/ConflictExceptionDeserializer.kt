/*
 * Turns an error payload into a ConflictException whose message is the body's message member, or
 * null for an absent or empty payload; the context and call go unused.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException =
        ConflictException(deserializeErrorMessage(payload))
}
