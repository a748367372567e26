/*
 * Runs one of many unrelated deferred jobs through a single Runnable. The constructor stores an
 * untyped target and an integer type, and run() casts the target to the class that type expects
 * and performs one action on it, so a caller must pair each type with a target of the matching
 * class or the cast throws ClassCastException. Several branches repost work on a handler and so
 * act as repeating timers. Type 9 instead loops on the calling thread until its pool has no
 * connections left. The one-argument constructor builds a type 16 instance whose target is the
 * toast message.
 */
package app.task

import adapter.AdLoadTask
import adapter.AdShowTask
import adapter.KsFullVideoLoader
import adapter.KsInterstitialLoader
import adapter.KsNativeLoader
import adapter.KsRewardVideoLoader

import connection.ConnectionPool
import connection.PooledConnection

import framed.FramedConnection

import util.SocketUtil

import widget.ProgressDirection

import action.ToastAction

import identifier.DeviceIdProvider

import bidding.BidWinReporter

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.AbstractToast
import com.blankj.utilcode.util.PlainSystemToast
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastActionHolder
import com.blankj.utilcode.util.ToastHelper
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.WindowToast
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.hjq.bar.TitleBar
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.valtaza.calculator.science.CalKey
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.yarolegovich.discretescrollview.DiscreteScrollView

import flc.ast.R
import flc.ast.activity.AngleMeasureActivity
import flc.ast.activity.BaseWithFragmentActivity
import flc.ast.databinding.ActivityAngleMeasureBinding
import flc.ast.databinding.ActivityFragmentBinding
import flc.ast.databinding.FragmentDateCalculationBinding
import flc.ast.databinding.FragmentTimerBinding
import flc.ast.fragment.calculator.TimerFragment
import flc.ast.fragment.dateCalculation.DateCalculationFragment
import flc.ast.fragment.science.BaseCalculatorFragment

import java.lang.ref.WeakReference

import stark.common.basic.utils.ProgressConvertUtil
import stark.common.basic.utils.TimeUtil

/**
 * Shared [Runnable] that runs one of several deferred tasks on [target], chosen by [type].
 */
class FragmentRunnable(val target: Any?, val type: Int) : Runnable {
    /**
     * Builds a toast-showing instance: the message becomes the target and the type is fixed at 16.
     * The body only reads ToastHelper.defaultSettings and discards the result.
     */
    constructor(message: CharSequence?) : this(message, 16) {
        ToastHelper.defaultSettings
    }

    /**
     * Dispatches on type. Any value not matched below, including negative ones or values above 22,
     * falls through to the final branch, which expects a TimeWheelLayout target.
     */
    override fun run() {
        when (type) {
            0 -> {
                // Registers the title bar as a layout-change listener on itself.
                val titleBar = target as TitleBar
                titleBar.addOnLayoutChangeListener(titleBar)
            }

            1 -> {
                // Runs the ad show task on whatever thread posted this runnable.
                val showTask = target as AdShowTask
                showTask.execute()
            }

            2 -> {
                // Runs the ad load task on whatever thread posted this runnable.
                val loadTask = target as AdLoadTask
                loadTask.execute()
            }

            3 -> {
                val ksNativeLoader = target as KsNativeLoader
                // Detaches the play listener before dropping the ad reference. The null check
                // makes a second run a no-op; branches 4 to 6 repeat this pattern with their own
                // listener setters.
                if (ksNativeLoader.ad != null) {
                    ksNativeLoader.ad!!.setVideoPlayListener(null)
                    ksNativeLoader.ad = null
                }
            }

            4 -> {
                val ksFullVideoLoader = target as KsFullVideoLoader
                // Logs before the null check, so the message appears even when no ad is held.
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                if (ksFullVideoLoader.ad != null) {
                    ksFullVideoLoader.ad!!.setFullScreenVideoAdInteractionListener(null)
                    ksFullVideoLoader.ad = null
                }
            }

            5 -> {
                val ksInterstitialLoader = target as KsInterstitialLoader
                // Same release pattern as above: clear the interaction listener, then drop the ad.
                if (ksInterstitialLoader.ad != null) {
                    ksInterstitialLoader.ad!!.setAdInteractionListener(null)
                    ksInterstitialLoader.ad = null
                }
            }

            6 -> {
                val ksRewardVideoLoader = target as KsRewardVideoLoader
                // Same release pattern for the reward ad: clear its listener, then drop the
                // reference.
                if (ksRewardVideoLoader.ad != null) {
                    ksRewardVideoLoader.ad!!.setRewardAdInteractionListener(null)
                    ksRewardVideoLoader.ad = null
                }
            }

            7 -> {
                val cameraActivity = target as CameraActivity
                // One tick per second. mRecordTime counts seconds, so it is scaled to milliseconds
                // for formatting; for example, 65 ticks pass 65000 to TimeUtil.getMmss.
                cameraActivity.mRecordTime++
                (cameraActivity.mDataBinding as ActivityCkCameraBinding).recordTimeView.text =
                    TimeUtil.getMmss(cameraActivity.mRecordTime * 1000L)
                // Reposts mUpdateRecordTimeTask one second later, so ticking continues until that
                // callback is removed from mHandler.
                cameraActivity.mHandler.postDelayed(
                    cameraActivity.mUpdateRecordTimeTask,
                    1000L
                )
            }

            8 -> {
                val circularProgressBar = target as CircularProgressBar
                // Outside indeterminate mode nothing happens and nothing is reposted, which ends
                // the back-and-forth animation.
                if (circularProgressBar.indeterminateMode) {
                    if (circularProgressBar.indeterminateModeHandler != null) {
                        // Queues the next swing 1500 ms later. If the handler is null, this swing
                        // still runs but no further one is scheduled.
                        circularProgressBar.indeterminateModeHandler!!.postDelayed(circularProgressBar.indeterminateModeRunnable, 1500L)
                    }
                    // The same isToRight check picks both the progress direction and the end value: 0
                    // when it holds, progressMax otherwise.
                    CircularProgressBar.setProgressDirectionIndeterminateMode(circularProgressBar, if (CircularProgressBar.isToRight(circularProgressBar.progressDirectionIndeterminateMode)) ProgressDirection.TO_LEFT else ProgressDirection.TO_RIGHT)
                    // This check runs after the direction setter above, so it reads the property
                    // as it stands after that call.
                    if (CircularProgressBar.isToRight(circularProgressBar.progressDirectionIndeterminateMode)) {
                        CircularProgressBar.setProgressWithAnimation(circularProgressBar, 0f, 12)
                    } else {
                        CircularProgressBar.setProgressWithAnimation(circularProgressBar, circularProgressBar.progressMax, 12)
                    }
                }
            }

            9 -> {
                // Each pass of the loop either evicts one connection, sleeps until the next
                // eviction could be due, or returns once the pool is empty.
                val pool = target as ConnectionPool
                while (true) {
                    val now: Long = System.nanoTime()
                    var waitNanos: Long
                    var cleanedUp = false
                    var evictedConnection: PooledConnection? = null
                    synchronized(pool) {
                        // Starting at Long.MIN_VALUE guarantees that the first idle connection
                        // found becomes the eviction candidate.
                        var longestIdleDurationNs = Long.MIN_VALUE

                        // Find either a connection to evict, or the time that the next eviction is due.
                        var idleConnectionCount = 0
                        // Counted only so the code can tell "all busy" apart from "pool empty"
                        // when nothing is idle.
                        var activeConnectionCount = 0
                        for (connection in pool.connections) {
                            // If the connection is in use, keep searching.
                            if (pool.idleNanos(connection, now) > 0) {
                                activeConnectionCount++
                                continue
                            }
                            idleConnectionCount++

                            // Remember the connection that has been idle the longest.
                            val idleDurationNs: Long = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs
                                evictedConnection = connection
                            }
                        }
                        // Eviction happens on either condition. With a keep-alive of 300 s, an
                        // idle connection of 200 s is kept unless there are more idle connections
                        // than maxIdleConnections, in which case the longest-idle one goes anyway.
                        if (longestIdleDurationNs >= pool.keepAliveNanos
                            || idleConnectionCount > pool.maxIdleConnections
                        ) {
                            // We've found a connection to evict. Remove it from the list, then close it below (outside
                            // of the synchronized block).
                            pool.connections.remove(evictedConnection)
                            cleanedUp = true
                            // A zero wait paired with cleanedUp makes the loop skip sleeping and
                            // rescan right away.
                            waitNanos = 0L
                        } else if (idleConnectionCount > 0) {
                            // A connection will be ready to evict soon.
                            waitNanos = pool.keepAliveNanos - longestIdleDurationNs
                        } else if (activeConnectionCount > 0) {
                            // All connections are in use. It'll be at least the keep alive duration 'til we run again.
                            waitNanos = pool.keepAliveNanos
                        } else {
                            // No connections, idle or active.
                            pool.cleanupRunning = false
                            waitNanos = -1L
                        }
                    }
                    if (cleanedUp) {
                        // The socket is closed after leaving the synchronized block, so closing it
                        // never holds the pool monitor.
                        SocketUtil.closeQuietly(evictedConnection!!.socket())
                        continue  // Don't wait; just clean up the next connection immediately.
                    }
                    // -1 is the sentinel set only in the empty-pool branch, and it ends run().
                    if (waitNanos == -1L) return  // No connections, idle or active; terminate.
                    try {
                        val pool = target as ConnectionPool
                        synchronized(pool) {
                            // Object.wait takes milliseconds plus leftover nanoseconds; for
                            // example, 1500000123 ns splits into 1500 ms and 123 ns.
                            val millis = waitNanos / 1000000L
                            val nanos = (waitNanos - millis * 1000000L).toInt()
                            // A zero wait is skipped because Object.wait(0, 0) waits until
                            // notified rather than returning immediately.
                            if (millis > 0L || nanos > 0) {
                                (pool as Object).wait(millis, nanos)
                            }
                        }
                    } catch (ignored: InterruptedException) {
                        (target as ConnectionPool).cancelAll()
                    }
                }
            }
            10 -> {
                val oldName: String
                val connection = target as FramedConnection
                // Renames the current thread for the duration of the ping so that thread listings
                // show which connection it serves.
                oldName = "OkHttp " + connection.connectionName + " ping"
                val currentThread: Thread = Thread.currentThread()
                val threadName: String = currentThread.name
                currentThread.setName(oldName)
                try {
                    connection.writePing(false, 0, 0)
                } finally {
                    // Restored in finally, so the pooled thread gets its old name back even if
                    // writePing throws.
                    currentThread.setName(threadName)
                }
            }

            11 -> {
                val discreteScrollView = target as DiscreteScrollView
                // Tells the view that its current item changed, run as a deferred step.
                discreteScrollView.notifyCurrentItemChanged()
            }

            12 -> {
                val angleMeasureActivity = target as AngleMeasureActivity
                // Needs measured views, because before layout these widths are zero. For a 600 px
                // dial, the stored width is 300 and the stored height is the dial's full height.
                AngleMeasureActivity.setWidth(angleMeasureActivity, (angleMeasureActivity.mDataBinding as ActivityAngleMeasureBinding).dialView.width / 2)
                AngleMeasureActivity.setHeight(angleMeasureActivity, (angleMeasureActivity.mDataBinding as ActivityAngleMeasureBinding).dialView.height)
                val layoutParams = (angleMeasureActivity.mDataBinding as ActivityAngleMeasureBinding).pointerView.layoutParams
                // The pointer is sized to half the dial width.
                layoutParams.width = AngleMeasureActivity.getWidth(angleMeasureActivity)
                (angleMeasureActivity.mDataBinding as ActivityAngleMeasureBinding).pointerView.layoutParams = layoutParams
                (angleMeasureActivity.mDataBinding as ActivityAngleMeasureBinding).pointerView.pivotX = AngleMeasureActivity.getWidth(angleMeasureActivity).toFloat()
                (angleMeasureActivity.mDataBinding as ActivityAngleMeasureBinding).pointerView.pivotY = (angleMeasureActivity.mDataBinding as ActivityAngleMeasureBinding).pointerView.height / 2f
            }

            13 -> {
                // If the window service is unavailable, the height is -1 and the container keeps
                // its current layout.
                val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                val screenHeight = if (windowManager == null) {
                    -1
                } else {
                    val point = Point()
                    // getRealSize reports the full display, including any system bar areas.
                    windowManager.defaultDisplay.getRealSize(point)
                    point.y
                }
                if (screenHeight != -1) {
                    val baseWithFragmentActivity = target as BaseWithFragmentActivity
                    // Only the bottom container's height is divided by 6, because division binds
                    // tighter than subtraction. With a top container of 200 px and a bottom one of
                    // 300 px, 200 and 50 are subtracted along with the j(80f) term.
                    val height = screenHeight - SizeUtils.dp2px(80f) - (baseWithFragmentActivity.mDataBinding as ActivityFragmentBinding).event1Container.height - (baseWithFragmentActivity.mDataBinding as ActivityFragmentBinding).event5Container.height / 6
                    // Applies the computed height to the fragment container; reassigning
                    // layoutParams makes the view lay out again.
                    val layoutParams = (baseWithFragmentActivity.mDataBinding as ActivityFragmentBinding).fragmentContainer.layoutParams
                    layoutParams.height = height
                    (baseWithFragmentActivity.mDataBinding as ActivityFragmentBinding).fragmentContainer.layoutParams = layoutParams
                }
            }
            14 -> {
                val deviceIdProvider = target as DeviceIdProvider
                // Sums all twelve OAID, VAID and AAID counters; a report is sent only when at
                // least one is nonzero.
                if (DeviceIdProvider.oaidCallCount + DeviceIdProvider.oaidCallFailCount + DeviceIdProvider.oaidCacheCount
                    + DeviceIdProvider.oaidCacheFailCount + DeviceIdProvider.vaidCallCount + (DeviceIdProvider.vaidCallFailCount
                            + DeviceIdProvider.vaidCacheCount + DeviceIdProvider.vaidCacheFailCount
                            + DeviceIdProvider.aaidCallCount) + DeviceIdProvider.aaidCallFailCount + DeviceIdProvider.aaidCacheCount + DeviceIdProvider.aaidCacheFailCount > 0
                ) {
                    // A single ContentValues row carries all three results for the bulk insert.
                    val values = arrayOf<ContentValues>(ContentValues())
                    // Each queryId call receives the four counters of one identifier kind, and its
                    // result is stored under that kind's key.
                    val oaid = DeviceIdProvider.queryId(deviceIdProvider, DeviceIdProvider.oaidCallCount, DeviceIdProvider.oaidCallFailCount, DeviceIdProvider.oaidCacheCount, DeviceIdProvider.oaidCacheFailCount)
                    values[0].put("oaid", oaid)
                    val vaid = DeviceIdProvider.queryId(deviceIdProvider, DeviceIdProvider.vaidCallCount, DeviceIdProvider.vaidCallFailCount, DeviceIdProvider.vaidCacheCount, DeviceIdProvider.vaidCacheFailCount)
                    values[0].put("vaid", vaid)
                    val aaid = DeviceIdProvider.queryId(deviceIdProvider, DeviceIdProvider.aaidCallCount, DeviceIdProvider.aaidCallFailCount, DeviceIdProvider.aaidCacheCount, DeviceIdProvider.aaidCacheFailCount)
                    values[0].put("aaid", aaid)
                    val dataBase = DeviceIdProvider.dataBase
                    val insertUri: Uri? = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (insertUri != null) {
                        try {
                            // Failures of the insert are logged and swallowed, so run() continues
                            // to the counter reset either way.
                            val insert = (dataBase.context as Context).contentResolver.bulkInsert(insertUri, values)
                            Log.d("VMS_SDK_DB", "insert:$insert")
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // All counters are zeroed whether or not the insert succeeded, so each report
                    // covers only activity since the previous run.
                    DeviceIdProvider.aaidCallFailCount = 0
                    DeviceIdProvider.aaidCallCount = 0
                    DeviceIdProvider.vaidCallFailCount = 0
                    DeviceIdProvider.vaidCallCount = 0
                    DeviceIdProvider.oaidCallFailCount = 0
                    DeviceIdProvider.oaidCallCount = 0
                    DeviceIdProvider.aaidCacheFailCount = 0
                    DeviceIdProvider.aaidCacheCount = 0
                    DeviceIdProvider.vaidCacheFailCount = 0
                    DeviceIdProvider.vaidCacheCount = 0
                    DeviceIdProvider.oaidCacheFailCount = 0
                    DeviceIdProvider.oaidCacheCount = 0
                }
            }

            15 -> {
                val timerFragment = target as TimerFragment
                // Advances the elapsed time by one 1000 ms tick.
                TimerFragment.setCurrentDuration(timerFragment, TimerFragment.getCurrentDuration(timerFragment) + 1000L)
                (timerFragment.mDataBinding as FragmentTimerBinding).tvTime.setText(
                    TimeUtil.getMmss(
                        TimerFragment.getCurrentDuration(timerFragment)
                    )
                )
                // Maps elapsed seconds onto a 0..Int.MAX_VALUE progress range; with 30 s elapsed
                // out of 60 s, the call receives 30f, 0f and 60f.
                val progress = ProgressConvertUtil.value2Progress(
                    TimerFragment.getCurrentDuration(timerFragment) / 1000.0f,
                    0.0f,
                    TimerFragment.getTotalDuration(timerFragment) / 1000.0f, Int.MAX_VALUE
                )
                (timerFragment.mDataBinding as FragmentTimerBinding).timerProgress.setProgress(progress)
                // Once elapsed time reaches the total, the label and progress are pinned to their
                // final values and no further tick is posted.
                if (TimerFragment.getCurrentDuration(timerFragment) >= TimerFragment.getTotalDuration(timerFragment)) {
                    (timerFragment.mDataBinding as FragmentTimerBinding).tvTime.setText(
                        TimeUtil.getMmss(
                            TimerFragment.getTotalDuration(timerFragment)
                        )
                    )
                    (timerFragment.mDataBinding as FragmentTimerBinding).timerProgress.setProgress(Int.MAX_VALUE.toFloat())
                } else {
                    // Reposts this same instance, so stopping the timer means removing this
                    // runnable from that handler.
                    TimerFragment.getHandler(timerFragment).postDelayed(this, 1000L)
                }
            }

            16 -> {
                // The holder is set before the toast is created.
                ToastActionHolder.hold(ToastAction(2))
                // WindowToast is used when notifications are off or overlays are allowed, with the
                // argument chosen by API level and overlay permission. Otherwise PlainSystemToast is used.
                val toast: AbstractToast = if (!NotificationManagerCompat.from(
                        Utils.getApp()
                    ).areNotificationsEnabled()
                    || Settings.canDrawOverlays(Utils.getApp())
                ) when {
                    // Below API 25, a window of type TYPE_TOAST is used.
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 -> WindowToast(WindowManager.LayoutParams.TYPE_TOAST)
                    Settings.canDrawOverlays(Utils.getApp()) -> {
                        // With overlay permission, API 26 and later need TYPE_APPLICATION_OVERLAY,
                        // while earlier levels use TYPE_PHONE.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowToast(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                        else WindowToast(WindowManager.LayoutParams.TYPE_PHONE)
                    }
                    else -> WindowToast(ToastHelper.defaultSettings, 0)
                } else PlainSystemToast(ToastHelper.defaultSettings)
                // Kept behind a WeakReference, so this field alone does not keep the toast alive.
                ToastHelper.lastToast = WeakReference(toast)
                val style = toast.style
                // The message may be null; it is assigned to the TextView as is.
                val message = target as CharSequence?
                val icons = style.icons
                // The custom layout is built when any of the four icon slots is
                // non-null. Slots 0 to 3 feed the left, top, right and bottom icons.
                val customView = if ("dark".equals(null)
                    || "light".equals(null)
                    || icons[0] != null
                    || icons[1] != null || icons[2] != null
                    || icons[3] != null
                ) {
                    // Inflates the toast layout with no parent, so the views are located by id in
                    // the returned root.
                    val inflate = Utils.getApp().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                    val layout =
                        inflate.inflate(R.layout.utils_toast_view_toast, null)
                    val tvMessage =
                        layout.findViewById<TextView>(android.R.id.message)
                    if ("dark".equals(null)) {
                        // mutate() keeps the color change from spreading to other users of the
                        // same background drawable.
                        val solidShape = layout.background.mutate() as GradientDrawable
                        solidShape.setColor(Color.parseColor("#BB000000"))
                        tvMessage.setTextColor(Color.WHITE)
                    }
                    tvMessage.text = message
                    if (icons[0] != null) {
                        val leftIcon = layout.findViewById<View>(R.id.icon_left)
                        ViewCompat.setBackground(leftIcon, icons[0])
                        leftIcon.visibility = View.VISIBLE
                    }
                    if (icons[1] != null) {
                        val topIcon = layout.findViewById<View>(R.id.icon_top)
                        ViewCompat.setBackground(topIcon, icons[1])
                        topIcon.visibility = View.VISIBLE
                    }
                    if (icons[2] != null) {
                        val rightIcon = layout.findViewById<View>(R.id.icon_right)
                        ViewCompat.setBackground(rightIcon, icons[2])
                        rightIcon.visibility = View.VISIBLE
                    }
                    if (icons[3] != null) {
                        val bottomIcon = layout
                            .findViewById<View>(R.id.icon_bottom)
                        ViewCompat.setBackground(bottomIcon, icons[3])
                        bottomIcon.visibility = View.VISIBLE
                    }
                    layout
                } else null
                if (customView != null) {
                    // The custom layout replaces the system toast's view before show().
                    toast.view = customView
                    // not set layout params
                    toast.systemToast.setView(toast.view)
                    toast.show()
                } else {
                    // Reuses the system toast's default view when it has a message TextView.
                    // Otherwise the shared layout is inflated and installed, so the message lookup
                    // below finds a TextView.
                    var view = toast.systemToast.view
                    toast.view = view
                    if (view == null || view.findViewById<View?>(android.R.id.message) == null) {
                        val inflate = Utils.getApp().getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE
                        ) as LayoutInflater
                        view = inflate.inflate(R.layout.utils_toast_view_toast, null)
                        toast.view = view
                        toast.systemToast.setView(view)
                    }
                    (toast.view.findViewById<View>(android.R.id.message) as TextView).text = message
                    toast.show()
                }
                // Called after show() in both branches.
                toast.schedule()
            }

            17 -> {
                val toast = target as WindowToast
                // Cancels the window toast; type 18 does the same.
                toast.cancel()
            }

            18 -> {
                val toast = target as WindowToast
                // Cancels the window toast, exactly as type 17 does.
                toast.cancel()
            }

            19 -> {
                val qmuiPullRefreshLayout = target as QMUIPullRefreshLayout
                // Clears the target view's top offset and then requests a redraw.
                qmuiPullRefreshLayout.setTargetViewToTop(null)
                qmuiPullRefreshLayout.invalidate()
            }

            20 -> {
                val bidWinReporter = target as BidWinReporter
                // If getCpm() returns a fractional value, toInt() truncates toward zero, so 12.9
                // is sent as 12.
                bidWinReporter.ad.sendWinNotification(bidWinReporter.getCpm().toInt())
            }

            21 -> {
                val dateCalculationFragment = target as DateCalculationFragment
                (dateCalculationFragment.mDataBinding as FragmentDateCalculationBinding).btnCalculate.performClick()
            }

            22 -> {
                val baseCalculatorFragment = target as BaseCalculatorFragment<*>
                // Key views are found by a tag equal to the CalKey constant. Keys without a
                // matching view are skipped, and the fragment handles clicks for the rest.
                for (calKey in CalKey.values()) {
                    val viewWithTag = baseCalculatorFragment.mDataBinding.root.findViewWithTag<View>(calKey)
                    if (viewWithTag != null) {
                        viewWithTag.setOnClickListener(baseCalculatorFragment)
                    }
                }
            }

            else -> {
                val wheelLayout = target as TimeWheelLayout
                // Re-delivers the currently selected hour, minute and second to the listener.
                wheelLayout.onTimeSelectedListener.onTimeSelected(wheelLayout.selectedHour, wheelLayout.selectedMinute, wheelLayout.selectedSecond)
            }
        }
    }
}
