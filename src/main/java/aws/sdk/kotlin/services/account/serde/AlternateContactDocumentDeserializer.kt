/*
 * Decodes a nested AlternateContact JSON object one field at a time. Each field descriptor ties a
 * JSON key to an index in the object descriptor. deserializeStruct then drives a loop that matches
 * each key's index, reads the string value and stores it in a local. After the loop, the locals
 * are assembled into the model, and any key that never appears stays null.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.AlternateContact
import aws.sdk.kotlin.services.account.model.AlternateContactType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one nested AlternateContact object from the caller's deserializer; unknown keys are
 * skipped, and the caller goes on reading after the object's end.
 */
internal fun deserializeAlternateContactDocument(deserializer: Deserializer): AlternateContact {
    // These descriptors are built again on every call, and registering them in OBJ_DESCRIPTOR
    // gives each one the index that the when below matches on.
    val ALTERNATECONTACTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AlternateContactType"))
    val EMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmailAddress"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PHONENUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PhoneNumber"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALTERNATECONTACTTYPE_DESCRIPTOR)
        field(EMAILADDRESS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PHONENUMBER_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }

    var alternateContactType: AlternateContactType? = null
    var emailAddress: String? = null
    var name: String? = null
    var phoneNumber: String? = null
    var title: String? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The wire string is mapped to the enum; a value other than BILLING, OPERATIONS or
                // SECURITY makes fromValue throw NoSuchElementException, which ends the whole
                // read.
                ALTERNATECONTACTTYPE_DESCRIPTOR.index -> alternateContactType = AlternateContactType.fromValue(deserializeString())
                EMAILADDRESS_DESCRIPTOR.index -> emailAddress = deserializeString()
                NAME_DESCRIPTOR.index -> name = deserializeString()
                PHONENUMBER_DESCRIPTOR.index -> phoneNumber = deserializeString()
                TITLE_DESCRIPTOR.index -> title = deserializeString()
                // A null index marks the end of the object; an unmatched key falls to else, and
                // its value is skipped however deeply it is nested.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return AlternateContact(alternateContactType, emailAddress, name, phoneNumber, title)
}
