/*
 * Input that names an account and a region; both members default to null.
 */
package aws.sdk.kotlin.services.account.model

data class DisableRegionRequest(val accountId: String? = null, val regionName: String? = null)
