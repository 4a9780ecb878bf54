/*
 * Checks each operation's request serializer and response deserializer against exact JSON.
 * assertRequest compares the method, path, Content-Type and body bytes, and read feeds a 200
 * response body in as the payload. The cases cover null members left out, an empty input object,
 * and unknown keys skipped at the top level and inside nested objects. They also cover ISO-8601
 * timestamps with fractional seconds and the order in which optional ContactInformation members
 * are written.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.AlternateContact
import aws.sdk.kotlin.services.account.model.AlternateContactType
import aws.sdk.kotlin.services.account.model.ContactInformation
import aws.sdk.kotlin.services.account.model.DeleteAlternateContactRequest
import aws.sdk.kotlin.services.account.model.DeleteAlternateContactResponse
import aws.sdk.kotlin.services.account.model.DisableRegionRequest
import aws.sdk.kotlin.services.account.model.DisableRegionResponse
import aws.sdk.kotlin.services.account.model.EnableRegionRequest
import aws.sdk.kotlin.services.account.model.EnableRegionResponse
import aws.sdk.kotlin.services.account.model.GetAccountInformationRequest
import aws.sdk.kotlin.services.account.model.GetAccountInformationResponse
import aws.sdk.kotlin.services.account.model.GetAlternateContactRequest
import aws.sdk.kotlin.services.account.model.GetAlternateContactResponse
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import java.time.Instant
import java.time.format.DateTimeParseException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class OperationsTest {
    @Test
    fun deleteAlternateContact() {
        val request = DeleteAlternateContactRequest("111122223333", AlternateContactType.Operations)
        assertRequest(DeleteAlternateContactOperationSerializer().serialize(context, request), "/deleteAlternateContact",
            """{"AccountId":"111122223333","AlternateContactType":"OPERATIONS"}""")
        // An empty body must still produce the empty response model.
        assertIs<DeleteAlternateContactResponse>(DeleteAlternateContactOperationDeserializer().read(200, ""))
    }

    @Test
    fun disableRegionLeavesANullMemberOut() {
        // accountId is null here, so only RegionName may appear in the body.
        assertRequest(DisableRegionOperationSerializer().serialize(context, DisableRegionRequest(regionName = "af-south-1")),
            "/disableRegion", """{"RegionName":"af-south-1"}""")
        assertIs<DisableRegionResponse>(DisableRegionOperationDeserializer().read(200, "{}"))
    }

    @Test
    fun enableRegionWithNoMemberSetSendsAnEmptyObject() {
        // With every member null, the body must be exactly {} rather than absent.
        assertRequest(EnableRegionOperationSerializer().serialize(context, EnableRegionRequest()), "/enableRegion", "{}")
        assertIs<EnableRegionResponse>(EnableRegionOperationDeserializer().read(200, "{}"))
    }

    @Test
    fun getAccountInformation() {
        assertRequest(GetAccountInformationOperationSerializer().serialize(context, GetAccountInformationRequest("111122223333")),
            "/getAccountInformation", """{"AccountId":"111122223333"}""")
        // The Extra key holds a nested object with an array, which must be skipped whole;
        // "2020-05-06T07:08:09.5Z" has one fractional digit and must equal 07:08:09.500Z.
        val body = """{"AccountCreatedDate":"2020-05-06T07:08:09.5Z","Extra":{"a":[1]},"AccountId":"111122223333","AccountName":"Main"}"""
        assertEquals(GetAccountInformationResponse(Instant.parse("2020-05-06T07:08:09.500Z"), "111122223333", "Main"),
            GetAccountInformationOperationDeserializer().read(200, body))
    }

    @Test
    fun getAccountInformationRejectsADateThatIsNotIso8601() {
        // "06/05/2020" is not ISO-8601, and the failure must surface as a DateTimeParseException
        // rather than an AccountException.
        assertFailsWith<DateTimeParseException> {
            GetAccountInformationOperationDeserializer().read(200, """{"AccountCreatedDate":"06/05/2020"}""")
        }
    }

    @Test
    fun getAlternateContact() {
        assertRequest(GetAlternateContactOperationSerializer().serialize(context, GetAlternateContactRequest("111122223333", AlternateContactType.Billing)),
            "/getAlternateContact", """{"AccountId":"111122223333","AlternateContactType":"BILLING"}""")
        // An unknown Extra key appears both inside AlternateContact and after it, so the nested
        // reader must skip the inner one and the outer reader the trailing empty object; the
        // returned type SECURITY differs from the requested BILLING.
        val body = """{"AlternateContact":{"AlternateContactType":"SECURITY","EmailAddress":"sec@example.com","Extra":"x","Name":"Sam",""" +
            """"PhoneNumber":"+1 555 0100","Title":"CISO"},"Extra":{}}"""
        val contact = AlternateContact(AlternateContactType.Security, "sec@example.com", "Sam", "+1 555 0100", "CISO")
        assertEquals(GetAlternateContactResponse(contact), GetAlternateContactOperationDeserializer().read(200, body))
    }

    @Test
    fun contactInformationWritesOptionalMembersOnlyWhenSet() {
        // Serializes the document on its own, outside any operation, and decodes the bytes so the
        // text can be compared.
        fun json(info: ContactInformation) = JsonSerializer().also { serializeContactInformationDocument(it, info) }.toByteArray().decodeToString()
        val required = ContactInformation("Ana", "1 Main St", "Springfield", "12345", "US", "+1 555 0100")
        // Only the six required members appear, in their declaration order.
        assertEquals("""{"FullName":"Ana","AddressLine1":"1 Main St","City":"Springfield","PostalCode":"12345","CountryCode":"US",""" +
            """"PhoneNumber":"+1 555 0100"}""", json(required))
        val full = required.copy(addressLine2 = "a2", addressLine3 = "a3", stateOrRegion = "IL", districtOrCounty = "d",
            companyName = "Co", websiteUrl = "https://example.com")
        // With every optional member set, they interleave with the required ones: AddressLine2 and
        // AddressLine3 follow AddressLine1, StateOrRegion and DistrictOrCounty follow City, and
        // CompanyName and WebsiteUrl come last, an order that differs from the data class's
        // declaration order.
        assertEquals("""{"FullName":"Ana","AddressLine1":"1 Main St","AddressLine2":"a2","AddressLine3":"a3","City":"Springfield",""" +
            """"StateOrRegion":"IL","DistrictOrCounty":"d","PostalCode":"12345","CountryCode":"US","PhoneNumber":"+1 555 0100",""" +
            """"CompanyName":"Co","WebsiteUrl":"https://example.com"}""", json(full))
    }
}
