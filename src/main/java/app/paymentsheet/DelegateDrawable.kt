/*
 * Stands in for an image that arrives later. It draws whichever drawable is currently set,
 * starting from a transparent ColorDrawable, and forwards bounds, alpha and colour filter to it.
 * The last alpha and filter are remembered, so a drawable set afterwards gets them too.
 */
package app.paymentsheet

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/** Draws an image that is loaded later; empty until then. */
class DelegateDrawable(val idx: Int, val loader: suspend (Int) -> Drawable) : Drawable() {
    /**
     * Null until setAlpha is called, so a new drawable keeps its own alpha until then.
     */
    private var alphaSet: Int? = null
    private var filterSet: ColorFilter? = null

    /** The drawn image; it takes this drawable's bounds, alpha and colour filter. */
    var drawable: Drawable = ColorDrawable(0)
        set(value) {
            field = value
            // Copies the current bounds, because swapping the delegate does not trigger
            // onBoundsChange.
            value.bounds = bounds
            alphaSet?.let { value.alpha = it }
            filterSet?.let { value.colorFilter = it }
        }

    override fun draw(canvas: Canvas) = drawable.draw(canvas)

    override fun onBoundsChange(bounds: Rect) {
        drawable.bounds = bounds
    }

    override fun setAlpha(alpha: Int) {
        alphaSet = alpha
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        filterSet = colorFilter
        drawable.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
