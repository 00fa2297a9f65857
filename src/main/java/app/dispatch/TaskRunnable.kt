/*
 * A Runnable whose kind picks one of several actions on the stored target. Kind 1 drains a serial
 * queue one task per run, using an atomic flag so only one runner executes at a time and
 * re-posting itself while tasks remain.
 */
package app.dispatch

import android.view.View
import com.google.android.material.timepicker.c_2
import com.journeyapps.barcodescanner.a_2
import concurrency.SerialDispatch
import overlay.OverlayClickListener
import overlay.OverlayHost

class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as PendingTask).perform()
            1 -> {
                val serialQueue = target as SerialDispatch.SerialQueue
                val executor = serialQueue.executor
                val queue = serialQueue.queue
                val isExecuting = serialQueue.running
                // If another runner holds the flag, this run returns without taking a task; that
                // runner's finally block posts a new run if tasks remain.
                if (isExecuting.compareAndSet(false, true)) {
                    try {
                        val next = queue.poll()
                        next?.run()
                    } finally {
                        // The flag is cleared before the queue is checked, so the reposted runner
                        // can claim it.
                        isExecuting.set(false)
                        if (!queue.isEmpty()) {
                            // 任務處理完畢若還有前隊列存在任務，則會繼續執行
                            executor.execute(TaskRunnable(serialQueue, 1))
                        }
                    }
                }
            }
            2 -> a_2.a((target as a_2.c).`this$0`)
            3 -> (target as c_2).h()
            else -> {
                // Any kind from 4 up installs a click listener on the parent of the content view;
                // the cast fails if that parent is not a View.
                val host = target as OverlayHost
                val container = host.contentView.parent as View
                container.setOnClickListener(OverlayClickListener(host))
            }
        }
    }
}
