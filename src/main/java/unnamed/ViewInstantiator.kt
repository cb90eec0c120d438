/*
 * Builds a View of the given class for a Context. Thirteen common widgets are created by direct
 * constructor calls. Any other class goes through its public single-Context constructor via
 * reflection, and that constructor is stored in ThemeViewStyles.constructorCache for reuse on
 * later calls.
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

internal fun instantiateView(c: Class<*>, context: Context): View {
    // Classes are compared by equality, so a TextView subclass falls to the reflective branch.
    // That branch throws if the class lacks a public (Context) constructor or is not a View.
    return when (c) {
        // 常用控件直接创建，其余类型通过缓存的 (Context) 构造函数反射创建
        TextView::class.java -> TextView(context)
        Button::class.java -> Button(context)
        ImageView::class.java -> ImageView(context)
        EditText::class.java -> EditText(context)
        Spinner::class.java -> Spinner(context)
        ImageButton::class.java -> ImageButton(context)
        CheckBox::class.java -> CheckBox(context)
        RadioButton::class.java -> RadioButton(context)
        CheckedTextView::class.java -> CheckedTextView(context)
        AutoCompleteTextView::class.java -> AutoCompleteTextView(context)
        MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(context)
        RatingBar::class.java -> RatingBar(context)
        SeekBar::class.java -> SeekBar(context)
        else -> (ThemeViewStyles.constructorCache[c]
            ?: c.getConstructor(Context::class.java).also { ThemeViewStyles.constructorCache[c] = it })
            .newInstance(context) as View
    }
}
