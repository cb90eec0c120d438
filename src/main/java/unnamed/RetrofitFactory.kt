/*
 * Creates an ApiService for a given base URL, with replies parsed by the app's shared Gson.
 */
package unnamed

import com.bravebex.dzswgrfp.data.net.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the recognition/segmentation service for one base URL, replies read with Gson. */
object RetrofitFactory {
    /**
     * Each call builds a new Retrofit instance.
     */
    fun create(baseUrl: String): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(JsonUtil.gson))
        .build()
        .create(ApiService::class.java)
}
