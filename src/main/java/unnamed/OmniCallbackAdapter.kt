/*
 * Serves as a Room query callback, a corner size operator, a text length counter and an
 * interpolator for constraintlayout core. Only getInterpolation depends on kind; the other methods
 * act the same for every instance.
 */
package unnamed

import android.text.Editable
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.room.RoomDatabase
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout

/** The receiver of Room's query callback, named by onQuery. */
typealias SqlQueryTarget = OmniCallbackAdapter

class OmniCallbackAdapter(
    val kind: Int,
) : RoomDatabase.QueryCallback, ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter, Interpolator {
    override fun onQuery(sqlQuery: String, bindArgs: List<Any?>) {
        SqlQueryTarget::class.qualifiedName
        if (bindArgs.isNotEmpty()) {
            bindArgs.toString()
        }
    }

    override fun apply(size: CornerSize): CornerSize {
        // Absolute sizes are clamped to the bounds, as MaskableFrameLayout does for its mask shape.
        return if (size is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(size) else size
    }

    override fun countLength(editable: Editable?): Int {
        // A null editable counts as zero characters; otherwise the raw character count is used.
        return editable?.length ?: 0
    }

    override fun getInterpolation(x: Float): Float {
        // Kinds 11 to 16 select the named preset curves, and any other kind, 0 included, falls
        // back to ease-in-out. For example, kind 13 picks linear, so an input of 0.5 gives 0.5.
        // The interpolator is fetched again on every call.
        return when (kind) {
            11 -> Transition.getInterpolator(1 /* EASE_IN */, null).getInterpolation(x)
            12 -> Transition.getInterpolator(2 /* EASE_OUT */, null).getInterpolation(x)
            13 -> Transition.getInterpolator(3 /* LINEAR */, null).getInterpolation(x)
            14 -> Transition.getInterpolator(4 /* BOUNCE */, null).getInterpolation(x)
            15 -> Transition.getInterpolator(5 /* OVERSHOOT */, null).getInterpolation(x)
            16 -> Transition.getInterpolator(6 /* ANTICIPATE */, null).getInterpolation(x)
            else -> Transition.getInterpolator(0 /* EASE_IN_OUT */, null).getInterpolation(x)
        }
    }
}
