package unnamed

// Retrofit's types under the (obfuscated) names the app's call adapters use.
typealias lc = retrofit2.CallAdapter.Factory
typealias xh0 = retrofit2.Retrofit
typealias mc = retrofit2.CallAdapter<*, *>
typealias kc = retrofit2.Call<Any?>
typealias oc = retrofit2.Callback<Any?>
typealias oh0 = retrofit2.Response<Any?>
typealias ApiCall = retrofit2.Call<Any?>
typealias Call2 = retrofit2.Call<Any?>
typealias AwaitableCall = retrofit2.Call<Any?>
typealias ResponseAdapter = retrofit2.CallAdapter<Any?, Any>
typealias TypedCallAdapter = FlowCallAdapter

/** The backend's call adapters: Call<T> methods with this annotation get decrypted responses. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class AdaptedCall

/** Gson's object constructor (an EnumSet for an EnumSet type). */
interface AppInitializer {
    fun construct(): Any
}
