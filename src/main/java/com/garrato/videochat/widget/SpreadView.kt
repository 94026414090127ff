package com.garrato.videochat.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Waves spreading from the centre: mWaveNum rings of mWaveColor that grow to mRadiusMax and fade,
 * driven by animator.
 */
class SpreadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var mWaveNum = 3
    var mWaveColor = -0x93b
    var mRadiusMax = 300f
    private var fraction = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    init {
        // The animator is not started here; callers start and stop it through animator.
        animator.duration = 3000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    fun setmWaveNum(num: Int) {
        mWaveNum = num
    }

    fun setmWaveColor(color: Int) {
        mWaveColor = color
    }

    fun setmRadiusMax(radius: Float) {
        mRadiusMax = radius
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = mWaveColor
        for (i in 0 until mWaveNum) {
            // Rings are spaced evenly in phase. With 3 rings at fraction 0.5, f is 0.5, 0.833 and
            // 0.167. With mWaveNum 0, nothing is drawn.
            val f = (fraction + i.toFloat() / mWaveNum) % 1f
            // A ring fades as it grows: opaque at the centre, transparent at its largest. This
            // alpha replaces the colour's own alpha.
            paint.alpha = (255 * (1f - f)).toInt()
            // The largest radius is mRadiusMax / 2, so the default 300 gives 150 px.
            canvas.drawCircle(width / 2f, height / 2f, mRadiusMax / 2f * f, paint)
        }
    }
}
