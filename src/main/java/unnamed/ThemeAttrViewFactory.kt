/*
 * Creates AppCompat versions of standard widgets for a requested class, passing the given theme
 * attribute as the default style attribute and no AttributeSet. A view is made only when
 * ThemeAttrUtils.hasThemeAttributes accepts the context and the class matches a listed one
 * exactly; otherwise the result is null. Requests for both Toolbar and AdjustableToolbar give an
 * AdjustableToolbar.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.Toolbar

/**
 * Stateless singleton usable wherever a (Class, Context, Int) -> View? function is expected.
 */
object ThemeAttrViewFactory : (Class<*>, Context, Int) -> View? {
    override fun invoke(viewClass: Class<*>, context: Context, themeAttr: Int): View? {
        // The context check comes first, so with a rejected context no class produces a view.
        if (ThemeAttrUtils.hasThemeAttributes(context)) {
            // Comparisons use class equality, not assignability: a TextView subclass, or
            // AppCompatTextView itself, matches no branch and returns null, and branch order does
            // not affect which view is built.
            if (viewClass == TextView::class.java) {
                // With null attrs, the initial styling comes only from the theme and the style
                // that themeAttr resolves to.
                return AppCompatTextView(context, null, themeAttr)
            } else if (viewClass == Button::class.java) {
                return AppCompatButton(context, null, themeAttr)
            } else if (viewClass == ImageView::class.java) {
                return AppCompatImageView(context, null, themeAttr)
            } else if (viewClass == EditText::class.java) {
                return AppCompatEditText(context, null, themeAttr)
            } else if (viewClass == Spinner::class.java) {
                return AppCompatSpinner(context, null, themeAttr)
            } else if (viewClass == ImageButton::class.java) {
                return AppCompatImageButton(context, null, themeAttr)
            } else if (viewClass == CheckBox::class.java) {
                return AppCompatCheckBox(context, null, themeAttr)
            } else if (viewClass == RadioButton::class.java) {
                return AppCompatRadioButton(context, null, themeAttr)
            } else if (viewClass == CheckedTextView::class.java) {
                return AppCompatCheckedTextView(context, null, themeAttr)
            } else if (viewClass == AutoCompleteTextView::class.java) {
                return AppCompatAutoCompleteTextView(context, null, themeAttr)
            } else if (viewClass == MultiAutoCompleteTextView::class.java) {
                return AppCompatMultiAutoCompleteTextView(context, null, themeAttr)
            } else if (viewClass == RatingBar::class.java) {
                return AppCompatRatingBar(context, null, themeAttr)
            } else if (viewClass == SeekBar::class.java) {
                return AppCompatSeekBar(context, null, themeAttr)
            } else if (viewClass == ToggleButton::class.java) {
                return AppCompatToggleButton(context, null, themeAttr)
            } else if (viewClass == Toolbar::class.java) {
                // Requests for the AppCompat Toolbar are answered with an AdjustableToolbar built
                // from just the context and theme attribute.
                return AdjustableToolbar(context, themeAttr)
            } else if (viewClass == AdjustableToolbar::class.java) {
                return AdjustableToolbar(context, themeAttr)
            }
        }
        // Reached for any unlisted class as well as for a rejected context.
        return null
    }
}
