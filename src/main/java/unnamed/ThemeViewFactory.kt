/*
 * Creates a view of a requested class with a given default style attribute and no AttributeSet.
 * Thirteen common widget classes are built directly; any other class is built reflectively through
 * its public (Context, AttributeSet, int) constructor, which is looked up once and kept in a
 * shared map.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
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

import java.lang.reflect.Constructor

/** The (Context, AttributeSet, int) constructors ThemeViewFactory has looked up, by class. */
object ThemeViewStyles {
    /**
     * The map is created on the first use of the reflective branch, then shared by all calls.
     */
    val constructorCache = lazy { HashMap<Class<*>, Constructor<*>>() }
}

class ThemeViewFactory {
    companion object {

        /**
         * Matching is by exact class, so a subclass of TextView falls to the reflective branch
         * rather than being built as a TextView.
         */
        val FACTORY: (Class<*>, Context, Int) -> View = { cls, ctx, style ->
            when (cls) {
                TextView::class.java -> TextView(ctx, null, style)
                Button::class.java -> Button(ctx, null, style)
                ImageView::class.java -> ImageView(ctx, null, style)
                EditText::class.java -> EditText(ctx, null, style)
                Spinner::class.java -> Spinner(ctx, null, style)
                ImageButton::class.java -> ImageButton(ctx, null, style)
                CheckBox::class.java -> CheckBox(ctx, null, style)
                RadioButton::class.java -> RadioButton(ctx, null, style)
                CheckedTextView::class.java -> CheckedTextView(ctx, null, style)
                AutoCompleteTextView::class.java -> AutoCompleteTextView(ctx, null, style)
                MultiAutoCompleteTextView::class.java -> MultiAutoCompleteTextView(ctx, null, style)
                RatingBar::class.java -> RatingBar(ctx, null, style)
                SeekBar::class.java -> SeekBar(ctx, null, style)
                else -> {
                    // Other view classes are created through a cached (Context, AttributeSet, int) constructor
                    val cache = ThemeViewStyles.constructorCache.value
                    var ctor = cache[cls]
                    if (ctor == null) {
                        // getConstructor finds only public constructors; a class without this
                        // signature throws NoSuchMethodException, and nothing is cached for it.
                        ctor = cls.getConstructor(Context::class.java, AttributeSet::class.java, Int::class.javaPrimitiveType)
                        ThemeViewStyles.constructorCache.value[cls] = ctor
                    }
                    // newInstance wraps constructor exceptions in InvocationTargetException, and
                    // the cast throws ClassCastException for a class that is not a View.
                    ctor.newInstance(ctx, null, style) as View
                }
            }
        }
    }
}
