/*
 * Wraps a callback function as a LiveData Observer that also implements FunctionAdapter, so
 * observers built from equal functions compare and hash as equal and removeObserver can match
 * them. One constructor overload per function type sets kind. kind then picks the cast in
 * getFunctionDelegate and hashCode, while onChanged and equals act the same for every kind.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * kind records which constructor built the adapter; onChanged passes the value to the wrapped
 * function for every kind.
 */
class TypedObserverAdapter private constructor(@JvmField val kind: Int, @JvmField val function: Function1<*, *>) : Observer<Any?>, FunctionAdapter {

    /**
     * Every branch passes the value straight to the function.
     */
    @Suppress("unchecked_cast") override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (function as Function1<Any?, Unit>).invoke(value)
            1, 2, 3, 5 -> (function as Function1<Any?, Unit>).invoke(value)
            4 -> (function as Function1<Any?, Unit>).invoke(value)
            6 -> (function as Function1<Any?, Unit>).invoke(value)
            else -> (function as Function1<Any?, Unit>).invoke(value)
        }
    }

    /**
     * The private primary constructor pairs each kind with its own function type, so these casts
     * succeed; kind 7 falls into else as MultiActionFunction.
     */
    override fun getFunctionDelegate(): Function<*> {
        // The function returned here is the delegate that other adapters' equals compares against.
        return when (kind) {
            0 -> function as InvoiceDetailCallback
            1, 2, 3, 5 -> function as DispatchFunction
            4 -> function as MultiActionFunction
            6 -> function as ObserverArgs
            else -> function as MultiActionFunction
        }
    }

    /**
     * kind is not compared, so any adapters wrapping an equal function are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Matches any observer that is a FunctionAdapter, even one of another class, by
            // comparing this function with its delegate.
            0 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            1, 2, 3, 5 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            4 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            6 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }
    }

    /**
     * Delegates to the function so equal adapters share a hash code.
     */
    override fun hashCode(): Int {
        return when (kind) {
            0 -> (function as InvoiceDetailCallback).hashCode()
            1, 2, 3, 5 -> (function as DispatchFunction).hashCode()
            4 -> (function as MultiActionFunction).hashCode()
            6 -> (function as ObserverArgs).hashCode()
            else -> (function as MultiActionFunction).hashCode()
        }
    }

    /**
     * Gives kind 4; the Byte overload below gives 7, and both use the MultiActionFunction casts.
     */
    constructor(function: MultiActionFunction) : this(4, function)
    /**
     * The extra argument only selects the kind; its value is never read.
     */
    constructor(function: MultiActionFunction, marker: Byte) : this(7, function)
    /**
     * A DispatchFunction gets kind 1, or 2, 3 or 5 by the type of the extra argument: Byte, Char
     * or Int.
     */
    constructor(function: DispatchFunction) : this(1, function)
    constructor(function: DispatchFunction, marker: Byte) : this(2, function)
    constructor(function: DispatchFunction, receiver: Char) : this(3, function)
    constructor(function: DispatchFunction, marker: Int) : this(5, function)
    constructor(function: InvoiceDetailCallback) : this(0, function)
    constructor(function: ObserverArgs) : this(6, function)
}

/** The invoice-callback adapter, typed by the observed value as the detail page asks for it. */
fun <T> TypedObserverAdapter(function: InvoiceDetailCallback): TypedObserverAdapter = TypedObserverAdapter(function)
