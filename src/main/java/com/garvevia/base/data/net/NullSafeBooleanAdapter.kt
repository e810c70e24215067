/*
 * Gson TypeAdapter that turns every boolean encoding into a Kotlin Boolean.
 */
package com.garvevia.base.data.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a JSON null as false, and 0/1 or "true"/"1" as booleans, as the server sends all of them.
 */
class NullSafeBooleanAdapter : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        // null is written as false, so writing never produces a JSON null.
        out.value(value ?: false)
    }

    override fun read(reader: JsonReader): Boolean = when (reader.peek()) {
        JsonToken.NULL -> { reader.nextNull(); false }
        // Any nonzero integer is true: 2 gives true, 0 gives false.
        JsonToken.NUMBER -> reader.nextInt() != 0
        // Example: "TRUE" gives true, while "yes" and "0" give false.
        JsonToken.STRING -> reader.nextString().let { it == "1" || it.equals("true", true) }
        else -> reader.nextBoolean()
    }
}
