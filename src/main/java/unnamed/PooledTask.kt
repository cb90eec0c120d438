/*
 * A Runnable that does one of several jobs picked by kind, with subObject cast to the type that
 * job needs. The jobs are: running a runnable at background priority, draining a reference queue
 * without end, flushing twelve ID counters to a content provider, setting a sheet's behavior
 * state, reporting a scheduled task's completion, running a task runner's worker loop, and hiding
 * a view then reloading a web view. A subObject of the wrong type for its kind fails with
 * ClassCastException.
 */
package unnamed

import android.content.ContentValues
import android.net.Uri
import android.view.View
import java.lang.ref.ReferenceQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level

class PooledTask(
    val kind: Int,
    val subObject: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Priority is lowered on the current thread before the wrapped runnable runs, so
                // the runnable runs at background priority.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
                val innerObject = subObject as Runnable
                innerObject.run()
            }
            1 -> {
                val cleaner = subObject as ReferenceCleaner
                // Drains the queue forever; an interrupt is re-flagged and draining goes on
                while (true) {
                    try {
                        while (true) {
                            // remove() blocks until a reference is enqueued, and each reference is
                            // handed to cleanUp.
                            cleaner.cleanUp((cleaner.referenceQueue as ReferenceQueue<*>).remove() as QueuedReference)
                        }
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            2 -> {
                val instance = subObject as Http2Listener
                val oaidSum = Http2Listener.oaidA + Http2Listener.oaidB + Http2Listener.oaidC
                val vaidLast = Http2Listener.vaidD
                val vaidSum = Http2Listener.vaidA + Http2Listener.vaidB + Http2Listener.vaidC
                val aaidSum = Http2Listener.aaidA + Http2Listener.aaidB + Http2Listener.aaidC + Http2Listener.aaidD
                // The summed counters gate the flush: when the sum is not positive, nothing is
                // written and nothing is reset.
                if (oaidSum + vaidLast + (vaidSum + vaidLast) + aaidSum > 0) {
                    val values = ContentValues()
                    val valueList = arrayOf(values)
                    // Each group's four counters are formatted together by formatIds and stored
                    // under the group's key in one ContentValues row.
                    val group = "oaid"
                    val oa = Http2Listener.oaidA
                    val ob = Http2Listener.oaidB
                    val oc = Http2Listener.oaidC
                    val od = Http2Listener.oaidD
                    val fIds = Http2Listener.formatIds(instance, oa, ob, oc, od)
                    values.put(group, fIds)
                    val group2 = "vaid"
                    val va = Http2Listener.vaidA
                    val vb = Http2Listener.vaidB
                    val vc = Http2Listener.vaidC
                    val vd = Http2Listener.vaidD
                    val fIds2 = Http2Listener.formatIds(instance, va, vb, vc, vd)
                    values.put(group2, fIds2)
                    val group3 = "aaid"
                    val aa = Http2Listener.aaidA
                    val ab = Http2Listener.aaidB
                    val ac = Http2Listener.aaidC
                    val ad = Http2Listener.aaidD
                    val fIds3 = Http2Listener.formatIds(instance, aa, ab, ac, ad)
                    values.put(group3, fIds3)
                    val holder = Http2Listener.contextHolder
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        // Any exception from bulkInsert is swallowed, and the counters below are
                        // reset whether the insert worked or not.
                        try {
                            holder.context.contentResolver.bulkInsert(uri, valueList)
                        } catch (e: Exception) {
                        }
                    }
                    // Zeroing all twelve counters means the next flush reports only counts
                    // gathered after this one.
                    Http2Listener.aaidD = 0
                    Http2Listener.aaidC = 0
                    Http2Listener.aaidB = 0
                    Http2Listener.aaidA = 0
                    Http2Listener.vaidD = 0
                    Http2Listener.vaidC = 0
                    Http2Listener.vaidB = 0
                    Http2Listener.vaidA = 0
                    Http2Listener.oaidD = 0
                    Http2Listener.oaidC = 0
                    Http2Listener.oaidB = 0
                    Http2Listener.oaidA = 0
                }
            }
            3 -> {
                val sheet = this.subObject as SheetContainer
                sheet.behavior.setState(3)
            }
            4 -> {
                val task = subObject as ScheduledTask
                val callback = task.callback
                callback.onCompleted(task)
            }
            5 -> {
                val runner = subObject as TaskRunner
                // The worker loops until awaitTaskToRun returns null; it takes each task under the
                // runner's lock and runs it outside that lock.
                while (true) {
                    val task = synchronized(runner) {
                        runner.awaitTaskToRun()
                    } ?: return
                    val queue = task.queue!!
                    // startNs is -1 when FINE logging is off, and it is read only when logging is
                    // on.
                    val loggable = TaskRunner.logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (loggable) {
                        startNs = System.nanoTime()
                        TaskLogger.log(task, queue, "starting")
                    } else {
                        startNs = -1L
                    }
                    try {
                        try {
                            runner.runTask(task)
                        } catch (e: Throwable) {
                            // Hand the loop to a fresh worker before this one fails
                            (runner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        }
                    } catch (e: Throwable) {
                        if (loggable) {
                            TaskLogger.log(
                                task,
                                queue,
                                "failed a run in " + TaskLogger.formatDuration(System.nanoTime() - startNs)
                            )
                        }
                        throw e
                    }
                    if (loggable) {
                        TaskLogger.log(
                            task,
                            queue,
                            "finished run in " + TaskLogger.formatDuration(System.nanoTime() - startNs)
                        )
                    }
                }
            }
            else -> {
                val holder = this.subObject as BaiduLoginHolder
                val view = holder.view
                // The view is made invisible before the web view held in the holder is reloaded.
                view.setVisibility(View.INVISIBLE)
                val webHolder = holder.webHolder
                val webView = (webHolder as com.baidu.oauth.sdkbqt.view.a).s
                webView.reload()
            }
        }
    }
}
