/*
 * Drives the operation deserializers with failing 400 responses and checks which AccountException
 * each throws, along with its message, errorCode and requestId. The operations list pairs each
 * deserializer with one exception type it must recognize. fail wraps read with a fixed request id
 * header and asserts that an AccountException is thrown, and assertMetadata checks the code and
 * that id.
 */
package aws.sdk.kotlin.services.account.serde

import aws.sdk.kotlin.services.account.model.AccessDeniedException
import aws.sdk.kotlin.services.account.model.AccountException
import aws.sdk.kotlin.services.account.model.ConflictException
import aws.sdk.kotlin.services.account.model.ResourceNotFoundException
import aws.sdk.kotlin.services.account.model.ValidationException
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import kotlin.reflect.KClass
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

/** The restJson1 error path of every operation: the code, the exception it picks, and the metadata attached. */
class ErrorsTest {
    /** Each operation with the one error code that only some operations model. */
    private val operations: List<Pair<HttpDeserializer.NonStreaming<*>, KClass<out AccountException>>> = listOf(
        DeleteAlternateContactOperationDeserializer() to ResourceNotFoundException::class,
        DisableRegionOperationDeserializer() to ConflictException::class,
        EnableRegionOperationDeserializer() to ConflictException::class,
        GetAccountInformationOperationDeserializer() to AccessDeniedException::class,
        GetAlternateContactOperationDeserializer() to ResourceNotFoundException::class,
    )

    private fun fail(deserializer: HttpDeserializer.NonStreaming<*>, body: String, vararg headers: Pair<String, String>) =
        assertFailsWith<AccountException> { deserializer.read(400, body, "X-Amzn-RequestId" to "req-1", *headers) }

    private fun assertMetadata(e: AccountException, code: String?) {
        assertEquals(code, e.errorCode)
        assertEquals("req-1", e.requestId)
    }

    @Test
    fun codeFromTheHeaderPicksTheOperationsOwnException() {
        for ((deserializer, type) in operations) {
            val code = type.simpleName!!
            val e = fail(deserializer, """{"message":"no"}""", "x-amzn-errortype" to "$code:https://example.com/errors")
            assertEquals(type, e::class)
            assertEquals("no", e.message)
            assertMetadata(e, code)
        }
    }

    @Test
    fun codeFromTheBodysTypeLosesItsNamespace() {
        // With no header present, __type supplies the code: "com.example#ValidationException" must
        // reduce to "ValidationException", even though this operation's listed code differs.
        val e = fail(DeleteAlternateContactOperationDeserializer(), """{"__type":"com.example#ValidationException","message":"bad"}""")
        assertEquals(ValidationException::class, e::class)
        assertEquals("bad", e.message)
        assertMetadata(e, "ValidationException")
    }

    @Test
    fun anUnknownCodeGivesAPlainAccountException() {
        for ((deserializer, _) in operations) {
            // SomethingNew matches no modeled error, yet its message and code must still reach the
            // base class.
            val e = fail(deserializer, """{"code":"SomethingNew","message":"odd"}""")
            assertEquals(AccountException::class, e::class)
            assertEquals("odd", e.message)
            assertMetadata(e, "SomethingNew")
        }
    }

    @Test
    fun aBodyThatIsNotJsonKeepsTheParseFailureAsCause() {
        for ((deserializer, _) in operations) {
            // A header code is present, but the HTML body fails JSON parsing, so the exception
            // keeps the parse error as its cause and has no error code, while the request id still
            // comes from the header.
            val e = fail(deserializer, "<html>Bad Gateway</html>", "X-Amzn-Errortype" to "ValidationException")
            assertEquals("Failed to parse response as 'restJson1' error", e.message)
            assertNotNull(e.cause)
            assertNull(e.errorCode)
            assertEquals("req-1", e.requestId)
        }
    }
}
