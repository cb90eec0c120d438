/*
 * A single Gson instance, created when the object is first used and shared through it and three
 * aliases.
 */
package unnamed

import com.google.gson.Gson

/** The app's shared Gson, also reached as GsonHolder.gson, JsonHolder.gson and plain gson. */
object JsonUtil {
    val gson: Gson = Gson()
}

typealias GsonHolder = JsonUtil

typealias JsonHolder = JsonUtil

val gson: Gson get() = JsonUtil.gson
