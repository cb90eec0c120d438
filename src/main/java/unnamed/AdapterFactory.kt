/*
 * Chooses a Retrofit call adapter for a service method's return type, following the kind fixed at
 * construction. Retrofit asks each registered factory in turn through get, and a null result
 * passes the type on to the next factory. A match returns a TypedCallAdapter built from a mode
 * number and the body type taken from the first type argument. Kind 0 handles CompletableFuture,
 * kind 1 handles an AdaptedCall-annotated Call, and every other kind handles Flow, unwrapping
 * Result. defaultInstance is the kind-0 factory.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.CompletableFuture
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import retrofit2.CallAdapter
import retrofit2.Retrofit

class AdapterFactory
constructor(val kind: Int) : CallAdapter.Factory() {
    companion object{
        @JvmField
        val defaultInstance = AdapterFactory(0)
    }


    override fun get(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        when(kind){
            0-> {
                // Kind 0 maps CompletableFuture<T> to T with mode 0. When T's raw type is Response, the
                // argument of Response is used instead, with mode 1.
                if (getRawType(type) != CompletableFuture::class.java) {
                    return null
                }
                // A raw CompletableFuture fails this check with IllegalStateException rather than
                // returning null, so no later factory gets to try it.
                check(type is ParameterizedType) { "CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>" }
                // getParameterUpperBound turns a wildcard such as ? extends Foo into Foo, so both
                // spellings named in the check message give the same body type.
                val innerType: Type = getParameterUpperBound(0, type)
                if (getRawType(innerType) != retrofit2.Response::class.java) {
                    return TypedCallAdapter(innerType, 0, false)
                }
                check(innerType is ParameterizedType) { "Response must be parameterized as Response<Foo> or Response<? extends Foo>" }
                val responseType: Type = getParameterUpperBound(0, innerType)
                return TypedCallAdapter(responseType, 1, false)
            }
            1-> {
                // Kind 1 acts only when an AdaptedCall annotation is present. The first such
                // annotation decides, and any raw type other than Call returns null.
                for (annotation in annotations) {
                    if (annotation is AdaptedCall) {
                        val rawType: Class<*> = getRawType(type)
                        if (rawType == retrofit2.Call::class.java) {
                            // The body type is the Call's own first argument, so Call<User> gives
                            // mode 3 with body type User.
                            val bodyType: Type = getParameterUpperBound(0, (type as ParameterizedType))
                            return TypedCallAdapter(3, bodyType)
                        }
                        break
                    }
                }
                return null
            }
            else->{
                if (getRawType(type) != Flow::class.java) {
                    return null
                }
                check(type is ParameterizedType) { "Flow return type must be parameterized as Flow<Foo> or Flow<? extends Foo>" }
                val responseType: Type = getParameterUpperBound(0, type)
                // Flow<User> gives mode 4 with body type User, while Flow<Result<User>> skips past
                // Result and gives mode 5 with body type User.
                if (getRawType(responseType) != Result::class.java) {
                    return TypedCallAdapter(4, responseType)
                }
                val successBodyType: Type = getParameterUpperBound(0, (responseType as ParameterizedType))
                return TypedCallAdapter(5, successBodyType)
            }
        }
    }

}
