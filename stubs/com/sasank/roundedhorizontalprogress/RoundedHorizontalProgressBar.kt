// Stand-in for the RoundedHorizontalProgressBar library (com.sasank.roundedhorizontalprogress),
// which no registry here serves; written from its callers.
package com.sasank.roundedhorizontalprogress

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A plain horizontal progress bar that can animate its progress.
 */
class RoundedHorizontalProgressBar(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    /**
     * Animates the progress from `from` to `to` over `duration` milliseconds.
     */
    fun animateProgress(duration: Int, from: Int, to: Int) {
        ObjectAnimator.ofInt(this, "progress", from, to).setDuration(duration.toLong()).start()
    }
}
