/*
 * Holds one alternate contact; every member is optional and defaults to null.
 */
package aws.sdk.kotlin.services.account.model

data class AlternateContact(
    val alternateContactType: AlternateContactType? = null,
    val emailAddress: String? = null,
    val name: String? = null,
    val phoneNumber: String? = null,
    val title: String? = null,
)
