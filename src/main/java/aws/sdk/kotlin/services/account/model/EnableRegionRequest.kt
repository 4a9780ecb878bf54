/*
 * Input that names an account and a region to enable; both members default to null.
 */
package aws.sdk.kotlin.services.account.model

data class EnableRegionRequest(val accountId: String? = null, val regionName: String? = null)
