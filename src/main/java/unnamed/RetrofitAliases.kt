/*
 * Gives Retrofit's call and adapter types app names, and declares the runtime marker for methods
 * whose responses are decrypted and the contract for Gson object constructors.
 */
package unnamed

// Retrofit's types under the names the app's call adapters use.
typealias ApiCall = retrofit2.Call<Any?>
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
