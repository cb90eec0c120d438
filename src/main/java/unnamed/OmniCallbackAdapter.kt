package unnamed

import android.text.Editable
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.room.RoomDatabase
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout

/**
 * One object serves four callback interfaces; kind affects only getInterpolation.
 */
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
        return MaskableFrameLayout.a(size)
    }

    /**
     * The editable may be null here.
     */
    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.b(editable)
    }

    override fun getInterpolation(x: Float): Float {
        // Kinds 11 to 16 each select their own Transition function; any other kind, including 0,
        // takes the default branch.
        return when (kind) {
            11 -> Transition.a(x)
            12 -> Transition.h(x)
            13 -> Transition.f(x)
            14 -> Transition.e(x)
            15 -> Transition.c(x)
            16 -> Transition.g(x)
            else -> Transition.b(x)
        }
    }
}
