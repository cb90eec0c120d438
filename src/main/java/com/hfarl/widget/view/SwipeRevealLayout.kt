/*
 * Lets the last child be dragged left to uncover the first: layout pins the first child to the
 * right edge, interception claims sideways drags, and touch handling moves the last child by
 * translationX between zero and minus the first child's width. With fewer than two children it
 * acts as a plain FrameLayout.
 */
package com.hfarl.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * List row whose main view (the last child) slides left under a horizontal drag to reveal the
 * first child, which sits at the right edge behind it. Released past half way it stays open,
 * otherwise it closes.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * The translation at the down event, so dragging a row that is already open continues from
     * where it is.
     */
    private var startOffset = 0f

    private val mainView: View get() = getChildAt(childCount - 1)
    private val secondaryView: View get() = getChildAt(0)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount < 2) return
        val secondary = secondaryView
        secondary.layout(width - secondary.measuredWidth, 0, width, height)
        secondary.visibility = if (mainView.translationX < 0f) View.VISIBLE else View.INVISIBLE
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (childCount < 2) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                startOffset = mainView.translationX
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - downX)
                // A move counts only past the touch slop and when it is more sideways than
                // vertical, so the parent list can still scroll.
                return dx > touchSlop && dx > abs(ev.y - downY)
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (childCount < 2) return super.onTouchEvent(event)
        // downX and startOffset come from onInterceptTouchEvent, which sees each ACTION_DOWN
        // first.
        val range = secondaryView.width.toFloat()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            // With a 200 px first child, an open row at -200 dragged 50 px right reaches -150, and
            // every result stays within -200..0.
            MotionEvent.ACTION_MOVE -> setOffset((startOffset + event.x - downX).coerceIn(-range, 0f))
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                setOffset(if (mainView.translationX < -range / 2) -range else 0f)
        }
        return true
    }

    private fun setOffset(offset: Float) {
        mainView.translationX = offset
        secondaryView.visibility = if (offset < 0f) View.VISIBLE else View.INVISIBLE
    }
}
