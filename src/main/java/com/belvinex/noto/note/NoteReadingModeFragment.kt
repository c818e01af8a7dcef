package com.belvinex.noto.note

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

private const val LeftScrollDirection = -1

private const val RightScrollDirection = 1

private val RecyclerView.canScrollRight get() = canScrollHorizontally(RightScrollDirection)

private val RecyclerView.canScrollLeft get() = canScrollHorizontally(LeftScrollDirection)

/*
 * Keeps the parent from intercepting a horizontal move while the list
 * can still scroll in the direction of that move.
 */
private val RecyclerViewItemTouchListener = object : RecyclerView.OnItemTouchListener {

    private var startX = 0f

    override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving left pushes the content toward the end, so this case checks
                // canScrollRight. An unchanged x counts as not moving left.
                val movingLeft = event.x < startX
                recyclerView.parent.requestDisallowInterceptTouchEvent(
                    movingLeft && recyclerView.canScrollRight || !movingLeft && recyclerView.canScrollLeft
                )
            }
            MotionEvent.ACTION_UP -> {
                startX = 0f
            }
        }
        // This never claims the gesture, so the list keeps its own scrolling. Only the parent's
        // interception is switched on or off.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
}
