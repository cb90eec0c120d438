/*
 * Builds a two-column row in code: after 16 dp of side padding, a left TextView takes the spare
 * width and a right TextView wraps its content and aligns to the end; callers fill both through
 * the getters, which return them typed as View.
 */
package com.hfarl.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One row of a settings-style list: a title on the left and a value view on the right. */
public class ListMenuItem extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public ListMenuItem(Context context) {
        this(context, null);
    }

    public ListMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp is converted to pixels for the screen density, e.g. 32 px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        leftView = new TextView(context);
        rightView = new TextView(context);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Width 0 with weight 1 gives the left view only the space the right view leaves.
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getLeftView() {
        return leftView;
    }

    public View getRightView() {
        return rightView;
    }
}
