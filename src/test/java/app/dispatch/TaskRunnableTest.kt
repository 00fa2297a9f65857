/*
 * Tests TaskRunnable, whose integer kind selects the action its run method performs. One test
 * drains a SerialDispatch queue step by step with a hand-run executor; the other covers one-line
 * deferred actions on tasks, activities, views and overlays.
 */
package app.dispatch

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.timepicker.c_2
import com.journeyapps.barcodescanner.a_2
import concurrency.SerialDispatch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import overlay.OverlayHost

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    @Test
    fun serialQueueDrain() {
        val pending = ArrayList<Runnable>()
        val q = SerialDispatch.SerialQueue { pending.add(it) }
        val order = ArrayList<Int>()
        q.queue.add(Runnable { order.add(1) })
        q.queue.add(Runnable { order.add(2) })
        // Kind 1 runs one queued task and hands a further drain to the executor, which the pending
        // list captures.
        TaskRunnable(q, 1).run()
        assertEquals(listOf(1), order)
        assertEquals(1, pending.size)
        // While running is set, the drain runs nothing and schedules nothing.
        q.running.set(true)
        pending[0].run()
        assertEquals(listOf(1), order)
        q.running.set(false)
        // With running cleared, the drain runs task 2. Once the queue is empty it schedules no
        // further drain.
        pending.removeAt(0).run()
        assertEquals(listOf(1, 2), order)
        assertTrue(pending.isEmpty())
        // execute on an idle queue schedules a new drain.
        q.execute { order.add(3) }
        pending.removeAt(0).run()
        assertEquals(listOf(1, 2, 3), order)
    }

    @Test
    fun deferredOneLiners() {
        var ran = false
        TaskRunnable(PendingTask { ran = true }, 0).run()
        val act = Robolectric.buildActivity(Activity::class.java).get()
        TaskRunnable(a_2.c(a_2(act)), 2).run()
        val input = View(act).apply { visibility = View.GONE }
        TaskRunnable(c_2(input), 3).run()
        val parent = FrameLayout(act)
        val content = View(act)
        parent.addView(content)
        val host = OverlayHost(content)
        TaskRunnable(host, 5).run()
        // host.dismissed is checked only after the parent is clicked, so the kind 5 dismissal
        // takes effect through that click.
        parent.performClick()
        assertTrue(ran && act.isFinishing && input.visibility == View.VISIBLE && host.dismissed)
    }
}
