/*
 * Input that selects an account and a contact type; both members default to null.
 */
package aws.sdk.kotlin.services.account.model

data class GetAlternateContactRequest(val accountId: String? = null, val alternateContactType: AlternateContactType? = null)
