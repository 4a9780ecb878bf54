// Stand-in for the runtime's service-exception base: written for this project from its callers, not the real runtime.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

/** Base of the modeled exceptions; the error metadata is attached by `setAseErrorMetadata`. */
open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
    var protocolResponse: HttpResponse? = null
}
