/*
 * Builds the AppCompat counterpart of a plain widget class for a context, so a plain widget can be
 * swapped for its AppCompat form. The single invoke checks the context's theme first, then
 * compares the class against a fixed list of widgets. An unlisted class, or a context that fails
 * the theme check, yields null, so callers must handle null.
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

object AppCompatViewInstantiator {
    /**
     * Only the context reaches the new view, so no AttributeSet or style is applied. A subclass of
     * a listed widget also yields null, because every test is exact equality.
     */
    operator fun invoke(viewClass: Class<*>, context: Context): View? {
        var view: View? = null
        // This check runs before any class comparison, so with a failing context even a listed
        // class returns null.
        if (!ThemeAttrUtils.hasThemeAttributes(context))
            return null
        // Exact equality makes the order of tests irrelevant. For example, EditText fails this
        // TextView test because EditText::class.java != TextView::class.java, and then matches the
        // EditText branch to get AppCompatEditText.
        if (viewClass == TextView::class.java)
            view = AppCompatTextView(context)
        else if (viewClass == Button::class.java)
            view = AppCompatButton(context)
        else if (viewClass == ImageView::class.java)
            view = AppCompatImageView(context)
        else if (viewClass == EditText::class.java)
            view = AppCompatEditText(context)
        else if (viewClass == Spinner::class.java)
            view = AppCompatSpinner(context)
        else if (viewClass == ImageButton::class.java)
            view = AppCompatImageButton(context)
        else if (viewClass == CheckBox::class.java)
            view = AppCompatCheckBox(context)
        else if (viewClass == RadioButton::class.java)
            view = AppCompatRadioButton(context)
        else if (viewClass == CheckedTextView::class.java)
            view = AppCompatCheckedTextView(context)
        else if (viewClass == AutoCompleteTextView::class.java)
            view = AppCompatAutoCompleteTextView(context)
        else if (viewClass == MultiAutoCompleteTextView::class.java)
            view = AppCompatMultiAutoCompleteTextView(context)
        else if (viewClass == RatingBar::class.java)
            view = AppCompatRatingBar(context)
        else if (viewClass == SeekBar::class.java)
            view = AppCompatSeekBar(context)
        else if (viewClass == ToggleButton::class.java)
            view = AppCompatToggleButton(context)
        else if (viewClass == Toolbar::class.java)
            view = AdjustableToolbar(context)
        else if (viewClass == AdjustableToolbar::class.java)
            view = AdjustableToolbar(context)
        return view
    }
}
