/*
 * Builds the main screen's view from its generic type: onCreate finds the ViewDataBinding class by
 * reflection, calls its static inflate, makes this activity the binding's lifecycle owner, sets
 * the root as content and registers an enabled back callback.
 */
package com.hftn.base.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import unnamed.DispatchFunction

/**
 * The main screen's base: inflates the binding named by its type argument and leaves the app on a
 * second back press within 2 s.
 */
abstract class BaseMainActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: T

    /** The time of the last back press that did not exit. */
    var lastBackPressTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        // Lets LiveData used in the layout update the views while this activity is active.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST")
        onBackPressedDispatcher.addCallback(this, true,
            DispatchFunction(1, this) as OnBackPressedCallback.() -> Unit)
    }

    /** The binding class is the first binding type argument found up the class hierarchy. */
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): T {
        var type: Type? = javaClass.genericSuperclass
        while (type != null) {
            val argument = (type as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
            // A type variable is not a Class, so an intermediate class that is still generic in T
            // is passed over and the search moves up.
            if (argument is Class<*> && ViewDataBinding::class.java.isAssignableFrom(argument)) {
                // inflate is static on binding classes, hence the null receiver.
                return argument.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
            }
            type = ((type as? ParameterizedType)?.rawType ?: type as Class<*>).let { (it as Class<*>).genericSuperclass }
        }
        throw IllegalStateException("No binding type argument on ${javaClass.name}")
    }
}
