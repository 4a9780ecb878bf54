/*
 * Maps an error payload to a ResourceNotFoundException; the message comes from the payload's
 * message key and is null for a missing or empty payload, while headers and status are not read.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException =
        ResourceNotFoundException(deserializeErrorMessage(payload))
}
