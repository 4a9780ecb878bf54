/*
 * Produces a ValidationException whose message deserializeErrorMessage reads from the payload;
 * this class leaves errorCode, requestId and the response unset.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException =
        ValidationException(deserializeErrorMessage(payload))
}
