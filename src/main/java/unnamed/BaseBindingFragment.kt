/*
 * Base for data-binding fragments. onCreateView inflates the binding, ties it to the view
 * lifecycle and keeps it. Every accessor (binding, getBinding, binding(), b) returns that one
 * instance, or throws before it exists. When no layout id is passed, the binding class is found by
 * walking the subclass's generic superclasses, and its static inflate method is called
 * reflectively.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Data-binding fragment base. The binding is inflated in onCreateView from [layoutId] when one is
 * given, else through the static inflate of the binding class named by T, and lives with the view.
 * The same base is also used under the name BaseFragment.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> @JvmOverloads constructor(
    @LayoutRes private val layoutId: Int = 0
) : Fragment() {
    /**
     * Null until onCreateView runs; the accessors throw instead of returning null.
     */
    private var viewBinding: T? = null

    val binding: T
        /**
         * The JvmName moves this getter off the name getBinding, which would otherwise clash on
         * the JVM with the getBinding() function below.
         */
        @JvmName("currentBinding") get() = requireBinding()

    /** Context of the attached host; throws before attach like requireContext. */
    val mContext: Context
        get() = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val created = if (layoutId != 0) {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            DataBindingUtil.inflate<T>(inflater, layoutId, container, false)
        } else {
            // Binding classes have a static inflate(LayoutInflater, ViewGroup, boolean), so invoke
            // gets null as its receiver. A subclass with no binding type argument fails in
            // typeArgument with IllegalStateException.
            typeArgument(ViewDataBinding::class.java)
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false) as T
        }
        // LiveData used in the layout then follows the view's lifecycle, so updates stop once the
        // view is destroyed.
        created.lifecycleOwner = viewLifecycleOwner
        viewBinding = created
        return created.root
    }

    fun requireBinding(): T = viewBinding ?: throw IllegalStateException("Fragment $this has no binding before onCreateView")

    fun getBinding(): T = requireBinding()

    fun binding(): T = requireBinding()

    fun b(): T = requireBinding()

    fun showToast(message: String) {
        // requireContext throws if the fragment is not attached, so this must not be called after
        // detach.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** Runs [block] on the main thread in this fragment's lifecycle scope. */
    fun uiLaunch(block: suspend () -> Unit): Job = lifecycleScope.launch { block() }

    /** Closes the page, that is the activity hosting this fragment. */
    fun finishCurrentPage() {
        // Throws IllegalStateException when the fragment is not attached to an activity.
        requireActivity().finish()
    }

    /**
     * The first type argument of a subclass's generic superclasses that is a [bound] class, e.g.
     * FragmentHomeBinding for HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <C> typeArgument(bound: Class<C>): Class<C> {
        // Checks the arguments of each parameterized level, from the nearest superclass upward.
        // The first argument assignable to bound wins, and arguments that are not classes, such as
        // type variables, are skipped.
        var type: Type? = javaClass.genericSuperclass
        while (type != null) {
            val raw = if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull { it is Class<*> && bound.isAssignableFrom(it) }
                    ?.let { return it as Class<C> }
                type.rawType as Class<*>
            } else {
                type as Class<*>
            }
            // Both raw and parameterized levels continue from their class's generic superclass.
            // The loop ends when it passes Object, whose superclass is null, and that leads to the
            // throw below.
            type = raw.genericSuperclass
        }
        throw IllegalStateException("${javaClass.name} names no ${bound.simpleName} type argument")
    }
}
