/*
 * Tests DelegateDrawableLoader, which loads the drawable for DelegateDrawable's id and applies the
 * owner's state to it. It checks the loaded image, the copied alpha and colour filter, the
 * invalidation callback and later bounds changes.
 */
package app.paymentsheet

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DelegateDrawableLoaderTest {
    @Test
    fun loadsSizesAndInvalidates() = runBlocking<Unit> {
        val img = ShapeDrawable().apply { intrinsicWidth = 20; intrinsicHeight = 10 }
        // The loader returns img only for id 7, so a wrong id would give a different drawable.
        val owner = DelegateDrawable(7) { if (it == 7) img else ShapeDrawable() }
        var invalidated = false
        // Drawable keeps its callback weakly, so the test holds it.
        val callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) { invalidated = true }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
        }
        owner.callback = callback
        val filter = PorterDuffColorFilter(1, PorterDuff.Mode.SRC)
        owner.alpha = 80
        owner.colorFilter = filter
        owner.setBounds(0, 0, 1, 1)
        // Dispatchers.Unconfined runs the load on the calling thread, so its effects are visible
        // on the next line.
        DelegateDrawableLoader(owner, Dispatchers.Unconfined).load()
        assertSame(img, owner.drawable)
        // img gets its intrinsic size of 20 by 10 as bounds, not the owner's 1 by 1, and it gets
        // the owner's alpha and filter.
        assertEquals(listOf(Rect(0, 0, 20, 10), 80, filter), listOf(img.bounds, img.alpha, img.paint.colorFilter))
        assertTrue(invalidated)
        // Bounds set on the owner after loading are passed on to img.
        owner.setBounds(5, 5, 9, 9)
        assertEquals(Rect(5, 5, 9, 9), img.bounds)
        java.lang.ref.Reference.reachabilityFence(callback)
    }
}
