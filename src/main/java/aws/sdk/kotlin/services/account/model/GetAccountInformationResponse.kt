/*
 * Holds account information, with a mutable Builder whose fields build copies into the immutable
 * data class; every member, including the creation Instant, may be null.
 */
package aws.sdk.kotlin.services.account.model

import java.time.Instant

data class GetAccountInformationResponse(
    val accountCreatedDate: Instant? = null,
    val accountId: String? = null,
    val accountName: String? = null,
) {
    class Builder {
        var accountCreatedDate: Instant? = null
        var accountId: String? = null
        var accountName: String? = null

        /** No member is required, so there is nothing to fill. */
        fun correctErrors(): Builder = this
        fun build() = GetAccountInformationResponse(accountCreatedDate, accountId, accountName)
    }
}
