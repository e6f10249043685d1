/*
 * Runnable that, when run, finds the clock image in the given layout and spins it one full turn
 * around its centre.
 */
package com.tortator.vivoapp.vocabulary.TestTasks

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.tortator.vivoapp.vocabulary.R

//обработчик запуска анимации таймера
internal class TestMenuActivitySoonAnimClosure(private val layout: View) : Runnable {
    override fun run() {
        //запуск анимации таймера
        val clock = layout.findViewById<View>(R.id.clock) as ImageView

        // Pivot 0.5 relative to self is the view's centre.
        val animation = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 1300L
        // Linear over 1300 ms: constant speed, about 277 degrees per second.
        animation.interpolator = LinearInterpolator()
        clock.startAnimation(animation)
    }
}
