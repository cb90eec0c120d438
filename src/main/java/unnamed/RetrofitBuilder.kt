/*
 * Collects a base URL, a call factory and converter and adapter factories, then builds a Retrofit
 * instance from them.
 */
package unnamed

import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.CallAdapter
import retrofit2.Converter

typealias Retrofit = retrofit2.Retrofit

/**
 * Retrofit's builder with its lists and call factory open for the DI code to fill.
 */
class RetrofitBuilder {
    val converterFactories = ArrayList<Converter.Factory>()
    val callAdapterFactories = ArrayList<CallAdapter.Factory>()
    var callFactory: Call.Factory? = null
    private var baseUrl: HttpUrl? = null

    fun baseUrl(url: String): RetrofitBuilder {
        // toHttpUrl throws IllegalArgumentException on a malformed URL, so a bad address fails
        // here rather than at build.
        baseUrl = url.toHttpUrl()
        return this
    }

    fun build(): Retrofit {
        // build needs baseUrl to be called first; otherwise the !! throws NullPointerException.
        val builder = retrofit2.Retrofit.Builder().baseUrl(baseUrl!!)
        callFactory?.let { builder.callFactory(it) }
        // Factories are added in list order, which is the order in which Retrofit tries them.
        converterFactories.forEach { builder.addConverterFactory(it) }
        callAdapterFactories.forEach { builder.addCallAdapterFactory(it) }
        return builder.build()
    }
}

/** Gson's Retrofit converter for the given Gson. */
fun GsonConverterFactory(gson: com.google.gson.Gson): Converter.Factory =
    retrofit2.converter.gson.GsonConverterFactory.create(gson)
