/*
 * Adapts an ApiCall according to an integer kind. responseType reports the type to deserialize,
 * which is JsonObject for kind 3. adapt returns a CallFuture already enqueued for kinds 0 and 1, a
 * DecryptingCall for kind 3, and a callbackFlow for kind 4 and every other value. construct
 * separately builds an empty EnumSet from the element type of responseType.
 */
package unnamed

import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import kotlinx.coroutines.flow.callbackFlow

class FlowCallAdapter(private val responseType: Type, private val kind: Int, unused: Boolean) : ResponseAdapter, AppInitializer {

    override fun responseType(): Type = when (kind) {
        0, 1 -> responseType
        3 -> JsonObject::class.java
        4 -> responseType
        else -> responseType
    }

    override fun adapt(call: ApiCall): Any = when (kind) {
        0 -> {
            // The future exists before enqueue so the callback can be given it. The caller gets it
            // back at once, before the call completes.
            val response = CallFuture(call)
            call.enqueue(FutureCallback(response, 0))
            response
        }
        1 -> {
            val response = CallFuture(call)
            call.enqueue(FutureCallback(response, 1))
            response
        }
        // No enqueue happens here; the wrapper is returned without starting the call.
        3 -> DecryptingCall(call, responseType)
        4 -> callbackFlow(CallbackFlowProducer(call))
        else -> callbackFlow(ResponseFlowProducer(call))
    }

    /**
     * Takes the same values with the first two arguments swapped, and always passes true as the
     * third.
     */
    constructor(kind: Int, responseType: Type) : this(responseType, kind, true) {}

    // The enum element type is only known at runtime; the class cast is erased.
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any {
        // For example, EnumSet<Color> gives EnumSet.noneOf(Color). A non-parameterized type, or an
        // argument that is not a Class such as a wildcard, throws JsonIOException.
        if (responseType is ParameterizedType) {
            val typeArgument = responseType.actualTypeArguments[0]
            if (typeArgument is Class<*>) {
                return EnumSet.noneOf(typeArgument as Class<Thread.State>)
            }
            throw JsonIOException("Invalid EnumSet type: $responseType")
        }
        throw JsonIOException("Invalid EnumSet type: $responseType")
    }
}
