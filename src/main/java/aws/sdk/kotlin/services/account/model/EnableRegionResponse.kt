package aws.sdk.kotlin.services.account.model

/**
 * Carries no data; a 200 response with body {} yields it.
 */
class EnableRegionResponse {
    class Builder {
        /** No member is required, so there is nothing to fill. */
        fun correctErrors(): Builder = this
        fun build() = EnableRegionResponse()
    }
}
