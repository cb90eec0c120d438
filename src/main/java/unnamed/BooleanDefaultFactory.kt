/*
 * A Gson adapter for Boolean fields that never yields null when reading.
 */
package unnamed

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a boolean the lenient way the backend writes it: true/false, 1/0, "true"/"1", and null as
 * false.
 */
class BooleanDefaultFactory(val kind: Int) : TypeAdapter<Boolean>() {
    override fun write(out: JsonWriter, value: Boolean?) {
        // Null is written as false, so a written value never comes out as JSON null.
        out.value(value ?: false)
    }

    override fun read(reader: JsonReader): Boolean = when (reader.peek()) {
        JsonToken.NULL -> {
            reader.nextNull()
            false
        }
        // Any non-zero integer is true, e.g. 2 or -1; nextInt throws on a fraction such as 1.5.
        JsonToken.NUMBER -> reader.nextInt() != 0
        // Any other string, such as "yes" or "0", reads as false.
        JsonToken.STRING -> reader.nextString().let { it.equals("true", true) || it == "1" }
        else -> reader.nextBoolean()
    }
}
