/*
 * Shows short toasts from a Context or a lifecycle owner, and sets images and backgrounds on
 * views; show and toast are other names for showToast.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide

/**
 * Short toasts for a Context or a page (fragment/activity), plus the image setters the bindings
 * call. ToastUtil hands on to it.
 */
object ToastUtils {
    @JvmStatic
    fun showToast(owner: Any, message: CharSequence?) {
        // An owner that is neither a Context nor a LifecycleOwner throws ClassCastException.
        val context = if (owner is Context) owner else ContextUtils.contextOf(owner as LifecycleOwner)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(owner: Any, message: CharSequence?) = showToast(owner, message)

    @JvmStatic
    fun toast(owner: Any, message: CharSequence?) = showToast(owner, message)

    /** Loads an image file path or URL into [view]. */
    @JvmStatic
    fun loadImage(view: ImageView, path: String?) {
        // Glide.with(view) scopes the request to the view's host.
        Glide.with(view).load(path).into(view)
    }

    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int?) {
        // A null id leaves the current image in place.
        if (resId != null) view.setImageResource(resId)
    }

    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        // A null drawable removes the background.
        view.background = drawable
    }
}

/** A toast of the given duration (Toast.LENGTH_SHORT or LENGTH_LONG), posted as a Runnable. */
class ToastPoster(private val context: Context, private val message: CharSequence?, private val duration: Int) : Runnable {
    override fun run() = Toast.makeText(context, message, duration).show()
}
