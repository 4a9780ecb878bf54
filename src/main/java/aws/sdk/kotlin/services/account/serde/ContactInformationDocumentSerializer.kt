/*
 * Writes a ContactInformation value as a JSON object through the serializer it is given. Each
 * property gets a field descriptor that binds it to its JSON key. All the descriptors are
 * registered on one object descriptor, and serializeStruct then writes the fields inside that
 * object. FullName, AddressLine1, City, PostalCode, CountryCode and PhoneNumber are always
 * written; the other six properties are written only when they are non-null.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.ContactInformation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeContactInformationDocument(serializer: Serializer, input: ContactInformation) {
    // The descriptors are rebuilt on every call. Each one pairs the string kind with the exact
    // JSON key, so changing a key string here changes the name sent on the wire.
    val ADDRESSLINE1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AddressLine1"))
    val ADDRESSLINE2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AddressLine2"))
    val ADDRESSLINE3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AddressLine3"))
    val CITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("City"))
    val COMPANYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CompanyName"))
    val COUNTRYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CountryCode"))
    val DISTRICTORCOUNTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DistrictOrCounty"))
    val FULLNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FullName"))
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
    val POSTALCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PostalCode"))
    val STATEORREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateOrRegion"))
    val WEBSITEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WebsiteUrl"))
    // All twelve descriptors are registered here in alphabetical order, which is not the order in
    // which the block below writes them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESSLINE1_DESCRIPTOR)
        field(ADDRESSLINE2_DESCRIPTOR)
        field(ADDRESSLINE3_DESCRIPTOR)
        field(CITY_DESCRIPTOR)
        field(COMPANYNAME_DESCRIPTOR)
        field(COUNTRYCODE_DESCRIPTOR)
        field(DISTRICTORCOUNTY_DESCRIPTOR)
        field(FULLNAME_DESCRIPTOR)
        field(PHONENUMBER_DESCRIPTOR)
        field(POSTALCODE_DESCRIPTOR)
        field(STATEORREGION_DESCRIPTOR)
        field(WEBSITEURL_DESCRIPTOR)
    }

    // Required properties are passed straight to field. Optional ones go through ?.let, so a null
    // value leaves its key out of the object instead of writing null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FULLNAME_DESCRIPTOR, input.fullName)
        field(ADDRESSLINE1_DESCRIPTOR, input.addressLine1)
        // For example, when addressLine2 is null, no "AddressLine2" key is emitted, while
        // AddressLine1 is still written.
        input.addressLine2?.let { field(ADDRESSLINE2_DESCRIPTOR, it) }
        input.addressLine3?.let { field(ADDRESSLINE3_DESCRIPTOR, it) }
        field(CITY_DESCRIPTOR, input.city)
        input.stateOrRegion?.let { field(STATEORREGION_DESCRIPTOR, it) }
        input.districtOrCounty?.let { field(DISTRICTORCOUNTY_DESCRIPTOR, it) }
        field(POSTALCODE_DESCRIPTOR, input.postalCode)
        field(COUNTRYCODE_DESCRIPTOR, input.countryCode)
        field(PHONENUMBER_DESCRIPTOR, input.phoneNumber)
        input.companyName?.let { field(COMPANYNAME_DESCRIPTOR, it) }
        input.websiteUrl?.let { field(WEBSITEURL_DESCRIPTOR, it) }
    }
}
