package app.calendar

import android.animation.ValueAnimator

/**
 * Handle the change in animation of the day details panel.
 */
class CalendarHeightAnimator(private val fragment: MyCalendarFragment): ValueAnimator.AnimatorUpdateListener {

    /**
     * The animator is built with ofInt, so animatedValue is always an Int here.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

        // resize the day details panel to the animated height
        val params = fragment.binding.myCalendarDayDetailsLayout.layoutParams
        params.height = valueAnimator.animatedValue as Int
        fragment.binding.myCalendarDayDetailsLayout.requestLayout()
    }
}
