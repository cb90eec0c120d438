/*
 * Wraps a Kotlin function as a LiveData Observer and exposes that function as its delegate, so
 * equality and hashing follow the wrapped function. onChanged passes each value straight to
 * callback. equals and hashCode make two adapters around the same function interchangeable, for
 * example when the same lambda is registered and later removed. Every method branches on kind, and
 * each branch as written uses callback alone.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val kind: Int, val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * For any kind, including values outside 0..8, the value goes to callback unchanged.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> callback.invoke(value)
            1 -> callback.invoke(value)
            2 -> callback.invoke(value)
            3 -> callback.invoke(value)
            4 -> callback.invoke(value)
            5 -> callback.invoke(value)
            6 -> callback.invoke(value)
            7 -> callback.invoke(value)
            8 -> callback.invoke(value)
            else -> callback.invoke(value)
        }
    }

    /**
     * Any Observer that also implements FunctionAdapter and returns an equal delegate counts as
     * equal, even if it is not an ObserverAdapter or has a different kind.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> (other is Observer<*>) && (other is FunctionAdapter) && callback == other.getFunctionDelegate()
        1 -> (other is Observer<*>) && (other is FunctionAdapter) && callback == other.getFunctionDelegate()
        2 -> (other is Observer<*>) && (other is FunctionAdapter) && callback == other.getFunctionDelegate()
        3 -> (other is Observer<*>) && (other is FunctionAdapter) && callback == other.getFunctionDelegate()
        4 -> (other is Observer<*>) && (other is FunctionAdapter) && callback == other.getFunctionDelegate()
        5 -> (other is Observer<*>) && (other is FunctionAdapter) && callback == other.getFunctionDelegate()
        6 -> (other is Observer<*>) && (other is FunctionAdapter) && callback == other.getFunctionDelegate()
        7 -> (other is Observer<*>) && (other is FunctionAdapter) && callback == other.getFunctionDelegate()
        8 -> (other is Observer<*>) && (other is FunctionAdapter) && callback == other.getFunctionDelegate()
        else -> (other is Observer<*>) && (other is FunctionAdapter) && callback == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> =  when (kind) {
        0 -> callback
        1 -> callback
        2 -> callback
        3 -> callback
        4 -> callback
        5 -> callback
        6 -> callback
        7 -> callback
        8 -> callback
        else -> callback
    }

    /**
     * Derived from callback only, in line with equals, which also ignores kind.
     */
    override fun hashCode(): Int = when (kind) {
        0 -> callback.hashCode()
        1 -> callback.hashCode()
        2 -> callback.hashCode()
        3 -> callback.hashCode()
        4 -> callback.hashCode()
        5 -> callback.hashCode()
        6 -> callback.hashCode()
        7 -> callback.hashCode()
        8 -> callback.hashCode()
        else -> callback.hashCode()
    }
}
