/*
 * Runs one of several unrelated jobs chosen by kind, with first and second holding that job's
 * inputs, which are cast to the needed types at run time. The jobs include loading or showing an
 * ad, dispatching a task event, a per-second expiry countdown, flushing a request channel,
 * completing an ML Kit task, attaching a popup layout, fetching the advertising ID, queuing a
 * value supplier, and running an action before opening a ConditionVariable. If kind and the
 * arguments don't match, a ClassCastException is thrown.
 */
package app.worker

import android.app.Activity
import android.content.Context
import android.os.ConditionVariable
import android.view.ViewGroup
import android.widget.TextView

import com.github.gzuliyujiang.dialog.ModalDialog
import com.github.gzuliyujiang.oaid.OAIDException
import com.google.mlkit.common.MlKitException
import com.hihonor.ads.identifier.AdvertisingIdClient

import app.ads.AdHolder
import app.di.DrawableIds
import app.executor.ExecutorDefaults
import app.oaid.OaidCallback
import app.oaid.OaidErrorTask
import app.oaid.OaidFetcher
import app.oaid.OaidSuccessTask
import app.worker.PopupHost
import app.worker.ReportUtil
import app.request.RequestException
import app.request.RequestKey
import app.request.RequestQueueHolder
import app.channel.ChannelHandle
import app.task.GmsTaskHolder
import app.task.MlKitTaskSource
import app.task.TaskCallbackRegistry
import app.task.TaskEvent
import app.util.Action
import app.util.PendingList
import app.util.ValueSupplier

import java.util.concurrent.Callable

class TaskRunnable(private val kind: Int, private val first: Any?, private val second: Any?) :
    Runnable {

    override fun run() {

        when (kind) {
            0 -> {
                val adHolder = first as AdHolder
                val context = second as Context;
                adHolder.load(context)
                // Report
                ReportUtil.report(TaskRunnable::class.java.name, context)
            }

            1 -> {
                val holder = first as GmsTaskHolder
                val event = second as TaskEvent
                // The dispatch runs while holding holder.lock, so it is serialized with any other
                // code that locks the same object.
                synchronized(holder.lock) {
                    (holder.callbacks as TaskCallbackRegistry).dispatch(event)
                }
            }

            2 -> {
                val textView = first as TextView
                val expireAt = second as Long

                // Expiry falls ten minutes after expireAt; for example, 95,000 ms left shows
                // 01:35.
                val diff = expireAt + 10 * 60 * 1000 - System.currentTimeMillis()
                if (diff <= 0) {
                    textView.text = "已失效"
                    textView.setBackgroundResource(DrawableIds.bg_draft_tag_expired)
                    // Removing this runnable stops the countdown once the label has expired.
                    textView.removeCallbacks(this)
                } else {
                    val m = (diff / 1000).toInt() / 60
                    val s = (diff / 1000).toInt() % 60
                    textView.text = String.format("%02d:%02d后失效", m, s)
                    textView.setBackgroundResource(DrawableIds.bg_draft_tag_active)
                    // The runnable reposts itself every second until diff reaches zero.
                    textView.postDelayed(this, 1000)
                }
            }

            3 -> {
                val holder = first as RequestQueueHolder
                val channel = second as ChannelHandle
                // The closer is closed before either lock is taken.
                channel.closer.close()
                // Locks are taken channel first, then holder; any other code that takes both must
                // use the same order to avoid deadlock.
                synchronized(channel.lock) {
                    synchronized(holder) {
                        // Pending data is sent only if the queue has a key for this channel with
                        // the default executor; a send failure is rethrown wrapped in
                        // RequestException.
                        if (holder.queue.keys.contains(RequestKey(channel, ExecutorDefaults.DEFAULT))) {
                            try {
                                channel.send(holder.pending, 5)
                            } catch (e: Throwable) {
                                throw RequestException(e)
                            }
                        }
                        holder.release()
                    }
                }
            }

            4 -> {
                val callable = second as Callable<*>
                val source = first as MlKitTaskSource<*>
                val errorSink = source.errorSink
                // An MlKitException goes to errorSink unchanged; any other Exception is wrapped
                // with code 13 and the original cause. In either case, no result is set.
                val result = try {
                    callable.call();
                } catch (e: MlKitException) {
                    errorSink.fail(e)
                    return
                } catch (e: Exception) {
                    errorSink.fail(
                        MlKitException(
                            "Internal error has occurred when executing ML Kit tasks", 13, e
                        )
                    )
                    return
                }
                // This line is reached only on success, and the cast lets a result of any type be
                // stored.
                @Suppress("UNCHECKED_CAST")
                (source as MlKitTaskSource<Any?>).setResult(result)
            }

            5 -> {
                val adHolder = first as AdHolder;
                val activity = second as Activity;
                // Nothing happens when no interstitial ad is loaded.
                adHolder.interstitialAd?.showFullScreenAD(activity)
            }

            6 -> {
                val host = first as PopupHost
                // The job runs only when the host already has a content view and a layout was
                // given.
                if (host.contentView != null) {
                    val linearLayout = second as ViewGroup?
                    if (linearLayout != null) {
                        linearLayout.removeAllViews()
                        val ctx = linearLayout.getContext()
                        if (ctx is Activity) {
                            val decorView = ctx.findViewById<ViewGroup?>(android.R.id.content)
                            // A detached layout in an Activity is added fully transparent to the
                            // content view while attach runs, then removed and restored to full
                            // alpha.
                            if (linearLayout.getParent() == null) {
                                if (decorView != null) {
                                    linearLayout.setAlpha(0F)
                                    decorView.addView(linearLayout)
                                }

                                host.attach(linearLayout)
                                if (decorView != null) {
                                    decorView.removeView(linearLayout)
                                    linearLayout.setAlpha(1F)
                                }
                                return
                            }
                        }
                        // A layout that already has a parent, or whose context is not an Activity,
                        // is attached directly.
                        host.attach(linearLayout)
                    }
                }
            }


            7 -> {
                val dialog = first as ModalDialog;
                throw NullPointerException()
            }

            8 -> {
                val fetcher = first as OaidFetcher
                val callback = second as OaidCallback
                val handler = fetcher.handler
                // All results are posted through fetcher.handler: a null info or a limited ID
                // posts an error, otherwise the ID is posted as a success. Any exception is
                // wrapped in an OAIDException.
                try {
                    val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(fetcher.context)
                    if (idInfo == null) {
                        handler.post(OaidErrorTask(callback, OAIDException("Advertising identifier info is null"), 1))
                        return
                    }
                    if (idInfo.isLimit) {
                        handler.post(OaidErrorTask(callback, OAIDException("User has disabled advertising identifier"), 1))
                        return
                    }
                    handler.post(OaidSuccessTask(callback, idInfo.id, 0))
                } catch (e: Exception) {
                    handler.post(OaidErrorTask(callback, OAIDException(e), 1))
                }
            }

            9 -> {
                val supplier = first as ValueSupplier<*>
                val pendingList = second as PendingList
                // While ready is null, the supplier is parked in waiting; once ready exists, the
                // supplier's value is computed under this lock and added immediately.
                synchronized(pendingList) {
                    val ready = pendingList.ready
                    if (ready == null) {
                        pendingList.waiting.add(supplier)
                    } else {
                        ready.add(supplier.get())
                    }
                }
            }

            else -> {
                val condition = first as ConditionVariable
                // The finally block opens the condition even if the action throws, so any thread
                // blocked on it is released.
                try {
                    (second as Action).run()
                } finally {
                    condition.open()
                }
            }
        }
    }


    /**
     * This constructor takes second before first and the kind third; stub is not used.
     */
    constructor(secondValue: Any?, firstValue: Any?, kindValue: Int, stub: Boolean) :
        this(kind = kindValue, first = firstValue, second = secondValue)
}
