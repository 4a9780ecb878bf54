// Stand-in for the runtime's JSON serde: written for this project from its callers, not the real runtime;
// the JSON itself is read and written by jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.time.Instant

/** The key under which a field stands in a JSON object. */
class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String get() = (trait as JsonSerialName).name

private val factory = JsonFactory()

class JsonSerializer : Serializer, StructSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }

    // Every value is written as a JSON string, whereas the real runtime's StructSerializer has
    // typed field overloads for numbers and booleans.
    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

    override fun endStruct() = generator.writeEndObject()

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        check(parser.nextToken() == JsonToken.START_OBJECT) { "expected a JSON object at ${parser.currentLocation()}" }
        return object : Deserializer.FieldIterator {
            override fun findNextFieldIndex(): Int? =
                parser.nextFieldName()?.let { name -> descriptor.fields.indexOfFirst { it.serialName == name } }

            override fun skipValue() {
                parser.nextToken()
                parser.skipChildren()
            }

            override fun deserializeString(): String =
                parser.nextTextValue() ?: error("expected a JSON string at ${parser.currentLocation()}")

            /**
             * Returns java.time.Instant, whereas the real runtime uses its own
             * aws.smithy.kotlin.runtime.time.Instant type.
             */
            override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
                TimestampFormat.ISO_8601 -> Instant.parse(deserializeString())
            }
        }
    }
}
