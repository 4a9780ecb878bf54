// Stand-in for the runtime's AWS-protocol helpers: written for this project from its callers, not the real runtime.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** What a protocol's error deserializer reads off a failed response. */
data class AwsErrorDetails(val code: String?, val message: String?)

/** A copy of the response whose body is [payload], so that it can be read again. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload ?: ByteArray(0)))

/** Attaches the error code and message, the request id and the response to [exception]. */
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = response.headers["X-Amzn-RequestId"]
    exception.protocolResponse = response
}
