/*
 * Holds a postal contact: six required non-null strings, then optional address, region, company
 * and website members that default to null.
 */
package aws.sdk.kotlin.services.account.model

data class ContactInformation(
    val fullName: String,
    val addressLine1: String,
    val city: String,
    val postalCode: String,
    val countryCode: String,
    val phoneNumber: String,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val stateOrRegion: String? = null,
    val districtOrCounty: String? = null,
    val companyName: String? = null,
    val websiteUrl: String? = null,
)
