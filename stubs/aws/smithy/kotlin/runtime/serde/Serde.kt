// Stand-in for the runtime's format-neutral serde API: written for this project from its callers, not the real runtime.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.TimestampFormat
import java.time.Instant

enum class SerialKind { String, Struct, Timestamp }

/** A format-specific detail of a field, such as its JSON name. */
interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, val trait: FieldTrait) {
    /** The field's position in its object descriptor, set by [SdkObjectDescriptor.build]. */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    companion object {
        /** Numbers the fields in the order they are registered. */
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    /**
     * Only string values can be written in this stub, unlike the runtime's StructSerializer, which
     * also takes numbers, booleans and other types.
     */
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun endStruct()
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator

    /** Walks one object's fields; a nested object is read through the same [Deserializer]. */
    interface FieldIterator {
        /** The index of the next field: -1 for a key the descriptor does not hold, null at the object's end. */
        fun findNextFieldIndex(): Int?
        fun skipValue()
        fun deserializeString(): String
        fun deserializeInstant(format: TimestampFormat): Instant
    }
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    beginStruct(descriptor).block()
