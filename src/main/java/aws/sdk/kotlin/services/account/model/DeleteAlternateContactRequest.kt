/*
 * Input for deleting an alternate contact; both members are optional and default to null.
 */
package aws.sdk.kotlin.services.account.model

data class DeleteAlternateContactRequest(val accountId: String? = null, val alternateContactType: AlternateContactType? = null)
