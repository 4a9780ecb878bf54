/*
 * Input for account information; the optional account id defaults to null.
 */
package aws.sdk.kotlin.services.account.model

data class GetAccountInformationRequest(val accountId: String? = null)
