/*
 * Relays callbacks from many unrelated listener interfaces (ad SDK events, camera bitmaps and
 * exposure, HTTP event factories, pickers, permission results, title bars and list clicks) to
 * whatever object is stored in target. Each instance is built for one job: the constructor fixes
 * mode and usually sets target, and every callback later casts target to the type it needs, with
 * mode choosing among types where one interface serves several screens or ad formats. A callback
 * invoked on an instance whose target has another type throws at the cast. Ad events are not
 * passed on as method calls but as a SparseArray of integer keys handed to a callback object held
 * by the target, so all ad methods share one message layout.
 */
package app.callbacks

import adlog.AdLogger
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import solar.CalendarDate
import callback.ISelectDateListener
import com.blankj.utilcode.util.PermissionActivityDelegate
import com.blankj.utilcode.util.PermissionRequest
import com.blankj.utilcode.util.ShouldRequestListener
import com.blankj.utilcode.util.ToastHelper
import com.blankj.utilcode.util.UtilsTransActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.valtaza.calculator.unit.UnitConvertFragment
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.camera.kit.filter.PicPreviewActivity
import com.valtaza.camera.kit.height.AltimeterCallback
import com.valtaza.camera.kit.height.AltimeterDefActivity
import com.valtaza.camera.kit.height.AltimeterStep
import com.valtaza.camera.kit.id.IdCameraActivity
import com.valtaza.more.CommonMoreInfoActivity
import flc.ast.activity.RulerActivity
import flc.ast.databinding.FragmentDateCalculationBinding
import flc.ast.databinding.FragmentUnitConvertBinding
import flc.ast.fragment.conversion.ExchangeRateFragment
import flc.ast.fragment.dateCalculation.DateCalculationFragment
import gdt.AdErrorWrapper
import gdt.AdEventHelper
import gdt.InterstitialAdHolder
import gdt.InterstitialAdWrapper
import gdt.InterstitialHolder
import gdt.NativeAdHolder
import gdt.NativeAdItem
import gdt.NativeAdListenerAdapter
import gdt.NativeAdSession
import gdt.NativeExpressAdItem
import gdt.NativeExpressAdListenerAdapter
import gdt.RewardVideoAdHolder
import gdt.RewardVideoAdWrapper
import gdt.UnifiedInterstitialWrapper
import gdt.VideoAdHolder
import gdtbridge.BannerAdHolder
import gdtbridge.ExpressAdHolder
import gdtbridge.MediationAdAdapter
import gdtbridge.MediationInitHolder
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import result.ResultCallback
import rewardad.AdRewardListener
import seekbar.ExposureChangeListener
import seekbar.ProgressInfo
import select.SelectListener
import stark.common.basic.utils.ProgressConvertUtil
import stark.common.bean.StkExchangeRateList
import titlebar.TitleBarListener
import bean.UnitItem
import viewclick.ViewClickListener
import wheel.TimeWheelHost
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * 自定义类中间层，用于中转回调
 * 提供target供使用者得到想要的值
 */
class CallbackDispatcher : OnItemClickListener,
    ExposureChangeListener,
    BitmapCallback,
    EventListener.Factory,
    SelectListener,
    ResultCallback,
    ShouldRequestListener,
    AltimeterCallback,
    TitleBarListener,
    NativeADUnifiedListener,
    UnifiedInterstitialADListener,
    NativeExpressMediaListener,
    RewardVideoADListener,
    AdRewardListener,
    NativeADEventListener,
    UnifiedBannerADListener,
    GDTAppDialogClickListener,
    ISelectDateListener,
    TimeWheelHost,
    ruler.SelectListener,
    ViewClickListener {
    /**
     * Fixed at construction and read by the methods that branch on it; values used here are 2, 7,
     * 9, 10, 14, 15, 16, 18, 21, 22 and 26, and the no-argument constructor uses 5. A method that
     * does not branch on mode ignores it.
     */
    @JvmField
    val mode: Int// 模式
    /**
     * Every callback casts this to its own expected type, so assigning an object of another type,
     * or leaving it null, makes the next such callback throw instead of doing nothing.
     */
    @JvmField
    var target: Any?// 目标类，根据mode而改变类型

    constructor(mode: Int) {
        // Target starts null, so it has to be assigned before any callback that casts it runs.
        this.mode = mode
        target = null
    }

    /**
     * Most callers use this form, pairing the object to update with the mode that selects the
     * matching branch.
     */
    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    constructor() {
        // Mode 5 pairs with an empty insertion-ordered set, which is the shape removeRoute
        // expects.
        mode = 5
        target = LinkedHashSet<Any>()
    }

    /**
     * The delegate argument is ignored. Only the transit activity is kept, under mode 10, for
     * onPermissionResult.
     */
    constructor(permissionDelegate: PermissionActivityDelegate?, utilsTransActivity: UtilsTransActivity?) {
        // Pairs with onPermissionResult, which casts target back to the transit activity; a null
        // activity here makes that call throw.
        mode = 10
        target = utilsTransActivity
    }

    /**
     * Target here is another dispatcher whose own target is the wheel layout, so the layout is
     * reached two levels down. In 12-hour mode 0 becomes 24 and then 12, 13 becomes 1, and 12
     * stays 12; the result is padded to two digits, so 5 gives "05" and, in 24-hour mode, 0 gives
     * "00". A non-Int hour throws at the cast.
     */
    override fun formatHour(hour: Any?): String {
        var hour = hour as Int
        val layout = (target as CallbackDispatcher).target as TimeWheelLayout
        if (layout.isHour12Mode()) { // 12小时显示
            if (hour == 0) {
                hour = 24
            }
            if (hour > 12) {
                hour -= 12
            }
        }
        return (if (hour < 10) "0" else "") + hour
    }

    override fun onExposureChanged(info: ProgressInfo?, value: Float, fromUser: Boolean) {
        // Only user drags change the camera; programmatic progress updates are ignored.
        if (fromUser) {
            val activity = target as CameraActivity
            // When the camera options are absent the slider movement is dropped without any
            // correction being applied.
            if (activity.mCameraOptions != null) {
                val minConValue = activity.mCameraOptions.exposureCorrectionMinValue
                val maxConValue = activity.mCameraOptions.exposureCorrectionMaxValue
                val progress = info!!.maxProgress
                // The float position is truncated to an Int, then mapped linearly from
                // 0..maxProgress onto the camera's min..max correction range, so the middle of the
                // bar gives the midpoint of that range.
                val conValue = ProgressConvertUtil.progress2value(value.toInt(), minConValue,
                    maxConValue, progress.toInt())
                (activity.mDataBinding as ActivityCkCameraBinding).cameraView.setExposureCorrection(conValue)
            }
        }
    }

    /**
     * Both branches store the selected date in the view's tag, so it can be read back later as an
     * object, and show its text followed by "星期" and the weekday.
     */
    override fun onSelectDate(item: CalendarDate?) {
        when (mode) {
            26 -> {
                val tv = target as TextView
                tv.tag = item
                tv.text = item.toString() + "星期" + item!!.week
            }
            else -> {
                val tv = target as TextView?
                tv!!.tag = item
                tv.text = item.toString() + "星期" + item!!.week
            }
        }
    }

    /**
     * Every HTTP call gets the same listener instance, whatever call is passed, so that listener
     * sees events from all calls the client makes.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Query 0 to 5 picks one of six fixed content URIs; 1, 2 and 4 append appSchema to the path,
     * and any other value returns null without touching the resolver. Only the "value" column of
     * the first row is read.
     */
    fun queryOaid(query: Int, appSchema: String?): String? {
        var oaid: String? = null
        val uri: Uri = when (query) {
            0 -> {
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID")
            }
            1 -> {
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_$appSchema")
            }
            2 -> {
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_$appSchema")
            }
            3 -> {
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID")
            }
            4 -> {
                Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_$appSchema")
            }
            5 -> {
                Uri.parse("content://com.vivo.abe.exidentifier/guid")
            }
            else -> {
                return null
            }
        }
        var cursor: Cursor? = null
        try {
            // The cast to Context sits inside the try, so a target of the wrong type is caught and
            // logged like a failed query and the method returns null.
            cursor = (target as Context).getContentResolver()
                .query(uri, null, null, null, null)
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    // If the column is missing getColumnIndex yields -1, getString then throws,
                    // and the catch below turns that into a null result.
                    oaid = cursor.getString(cursor.getColumnIndex("value"))
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return")
            }
        } catch (exception: Exception) {
            Log.e("VMS_SDK_DB", "return cursor is error")
        } finally {
            // The cursor is closed whether the read succeeded, found no row or threw.
            if (cursor != null) {
                cursor.close()
            }
        }
        return oaid
    }

    /**
     * quickjs
     */
    fun checkThread() {
        // The comparison is by identity against the thread stored in target; a null target always
        // fails, since the current thread is never null. It throws Error rather than Exception, so
        // callers catching Exception do not swallow it.
        if (target as Thread? != Thread.currentThread()) throw Error(
            "All QuickJS methods must be called on the same thread." +
                " Invalid QuickJS thread access: current thread is " +
                Thread.currentThread() + " while the locker has thread " + target
        )
    }

    /**
     * okhttp remove route
     */
    @Synchronized
    fun removeRoute(route: Route) {
        // The lock is this dispatcher, not the set, so other code reading or changing the same set
        // is only coordinated with this method if it holds the same lock. Removing a route that is
        // absent leaves the set unchanged.
        @Suppress("UNCHECKED_CAST")
        (target as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Mode 14 wraps each loaded ad in NativeAdItem for a NativeAdSession; every other mode wraps
     * it in NativeExpressAdItem for a NativeAdHolder. Nothing is sent when the target has no
     * callback or the list is null, while an empty list is still delivered as an empty payload.
     */
    override fun onADLoaded(list: List<NativeUnifiedADData>?) {
        when (mode) {
            14 -> {
                AdLogger.log("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
                val item = target as NativeAdSession
                if (item.callback == null) {
                    return
                }
                if (list != null) {
                    val sparseArray = SparseArray<Any?>()
                    // Each delivered message carries the value 60000 under -99999987 and null
                    // under -99999985, plus the payload under its own key; SparseArray is keyed,
                    // so the order of these puts does not matter.
                    sparseArray.put(-99999987, 60000)
                    sparseArray.put(-99999985, null)
                    val dataList = ArrayList<Any>(list.size)
                    for (nativeUnifiedADData in list) {
                        val nativeAdItem = NativeAdItem()
                        nativeAdItem.released = false
                        // Each item gets its own listener adapter bound to that item, and starts
                        // with released set to false.
                        nativeAdItem.eventListener = NativeAdListenerAdapter(nativeAdItem)
                        nativeAdItem.adData = nativeUnifiedADData
                        dataList.add(nativeAdItem)
                    }
                    sparseArray.put(50015, dataList)
                    item.callback.apply(sparseArray)
                }
            }
            else -> {
                AdLogger.log("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
                val item = target as NativeAdHolder
                if (item.callback == null) {
                    return
                }
                if (list != null) {
                    val sparseArray = SparseArray<Any?>()
                    val dataList = ArrayList<Any>(list.size)
                    for (nativeUnifiedADData in list) {
                        val nativeAdItem = NativeExpressAdItem()
                        nativeAdItem.released = false
                        nativeAdItem.eventListener = NativeExpressAdListenerAdapter(nativeAdItem)
                        nativeAdItem.adData = nativeUnifiedADData
                        dataList.add(nativeAdItem)
                    }
                    sparseArray.put(50015, dataList)
                    sparseArray.put(-99999987, 60000)
                    sparseArray.put(-99999985, null)
                    item.callback.apply(sparseArray)
                }
            }
        }
    }

    /**
     * Ignored: nothing reaches the target from this callback.
     */
    override fun onADError(error: AdError?) {
    }

    override fun onADExposed() {
        // Mode 21 reports to an express ad holder; every other mode, not only 22, is treated as a
        // banner holder.
        when (mode) {
            21 -> (target as ExpressAdHolder).notifyOnShowAd()
            else -> (target as BannerAdHolder).notifyOnShowAd()
        }
    }

    /**
     * In modes 16 and 15 the event goes to the wrapper's callback, and that wrapper is only
     * created in onADReceive (or onVideoCached for mode 15), so a close arriving before either
     * sends nothing. Other modes forward 1014 to the mediation adapter's mGMAd instead.
     */
    override fun onADClosed() {
        when (mode) {
            16 -> {
                AdLogger.log("onADClose")
                val wrapper = (target as InterstitialHolder).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    // fillEvent is given the event number, the target array and the same two keys
                    // used by the hand-built messages elsewhere in this class.
                    AdEventHelper.fillEvent(60006, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            15 -> {
                AdLogger.log("onADClose")
                val wrapper = (target as InterstitialAdHolder).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    AdEventHelper.fillEvent(60006, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            else -> {
                val it = target as MediationAdAdapter
                if (it.mGMAd != null) {
                    val msg = SparseArray<Any?>()
                    AdEventHelper.fillEvent(1014, msg, -99999987, -99999985, Void::class.java)
                    it.mGMAd.apply(msg)
                }
            }
        }
    }

    /**
     * Banner and express modes call the holder directly; interstitial modes 16 and 15 send 60004
     * through the wrapper; all other modes send 1009 to mGMAd.
     */
    override fun onADClicked() {
        when (mode) {
            22 -> (target as BannerAdHolder).notifyOnClickAd()
            21 -> (target as ExpressAdHolder).notifyOnClickAd()
            16 -> {
                AdLogger.log("onADClicked")
                val wrapper = (target as InterstitialHolder).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    AdEventHelper.fillEvent(60004, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            15 -> {
                AdLogger.log("onADClicked")
                val wrapper = (target as InterstitialAdHolder).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    AdEventHelper.fillEvent(60004, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            else -> {
                val it = target as MediationAdAdapter
                if (it.mGMAd != null) {
                    val msg = SparseArray<Any?>()
                    AdEventHelper.fillEvent(1009, msg, -99999987, -99999985, Void::class.java)
                    it.mGMAd.apply(msg)
                }
            }
        }
    }

    /**
     * Modes 16 and 15 send 60009 through the wrapper when one exists; other modes send 1008 to
     * mGMAd.
     */
    override fun onADExposure() {
        when (mode) {
            16 -> {
                AdLogger.log("onADExposure")
                val wrapper = (target as InterstitialHolder).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    AdEventHelper.fillEvent(60009, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            15 -> {
                AdLogger.log("onADExposure")
                val wrapper = (target as InterstitialAdHolder).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    AdEventHelper.fillEvent(60009, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            else -> {
                val it = target as MediationAdAdapter
                if (it.mGMAd != null) {
                    val msg = SparseArray<Any?>()
                    AdEventHelper.fillEvent(1008, msg, -99999987, -99999985, Void::class.java)
                    it.mGMAd.apply(msg)
                }
            }
        }
    }

    /**
     * For interstitial modes the wrapper is created once and reused, so a repeated receive hands
     * the listener the same wrapper object again, under key 50005 with 60008. Other modes report a
     * one-time success to the mediation loader.
     */
    override fun onADReceive() {
        when (mode) {
            16 -> {
                AdLogger.log("adn onADReceive")
                val item = target as InterstitialHolder
                if (item.callback == null) {
                    return
                }
                // The wrapper is built here on first receive, which is what later close, click and
                // exposure events depend on.
                if (item.wrapper == null) {
                    val ad = item.interstitialAd
                    val interstitial2Wrapper =
                        UnifiedInterstitialWrapper()
                    interstitial2Wrapper.interstitialAd = ad
                    item.wrapper = interstitial2Wrapper
                }
                val sparseArray = SparseArray<Any?>()
                sparseArray.put(-99999987, 60008)
                sparseArray.put(-99999985, null)
                sparseArray.put(50005, item.wrapper)
                item.callback.apply(sparseArray)
            }
            15 -> {
                AdLogger.log("adn onADReceive")
                val item = target as InterstitialAdHolder
                if (item.callback == null) {
                    return
                }
                if (item.wrapper == null) {
                    val ad = item.interstitialAd
                    val interstitial2Wrapper =
                        InterstitialAdWrapper()
                    interstitial2Wrapper.interstitialAd = ad
                    item.wrapper = interstitial2Wrapper
                }
                val sparseArray = SparseArray<Any?>()
                sparseArray.put(-99999987, 60008)
                sparseArray.put(-99999985, null)
                sparseArray.put(50005, item.wrapper)
                item.callback.apply(sparseArray)
            }
            else -> {
                val mediationAdAdapter = target as MediationAdAdapter
                // resultNotified is shared with onNoAD, so whichever of success or failure arrives
                // first is the only result the loader ever sees.
                if (!mediationAdAdapter.resultNotified) {
                    mediationAdAdapter.resultNotified = true
                    var cpmPrice = 0.0
                    val unifiedBannerView = mediationAdAdapter.bannerView
                    if (unifiedBannerView != null) {
                        val session = mediationAdAdapter.session
                        val bidType = session.loader.isClientBidding()
                        if (bidType) {
                            // client bidding
                            val ecpm = mediationAdAdapter.bannerView.getECPM()
                            // A non-positive eCPM leaves the price at 0.0; for example an eCPM of
                            // -1 still calls setCpm(0.0). A loader that is neither client nor
                            // multi bidding gets no price at all.
                            if (ecpm > 0) {
                                cpmPrice = ecpm.toDouble()
                            }
                            mediationAdAdapter.setCpm(cpmPrice)
                        } else if (session.loader.isMultiBidding()) {
                            // multi bidding
                            val ecpmLevel = mediationAdAdapter.bannerView.getECPMLevel()
                            mediationAdAdapter.setCpmLevel(ecpmLevel)
                        }
                    }
                    // Success is reported even when bannerView is null; only the price step is
                    // skipped.
                    val session = mediationAdAdapter.session
                    // 通知上层广告加载成功
                    session.loader.notifyAdSuccess(
                        mediationAdAdapter,
                        mediationAdAdapter.mGMAd
                    )
                }
            }
        }
    }

    /**
     * Mode 16 sends 60012 through the wrapper, mode 15 drops the event, and other modes send 1016
     * to mGMAd.
     */
    override fun onADLeftApplication() {
        when (mode) {
            16 -> {
                AdLogger.log("onADLeftApplication")
                val wrapper = (target as InterstitialHolder).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    AdEventHelper.fillEvent(60012, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
            15 -> {
            }
            else -> {
                val it = target as MediationAdAdapter
                if (it.mGMAd != null) {
                    val msg = SparseArray<Any?>()
                    AdEventHelper.fillEvent(1016, msg, -99999987, -99999985, Void::class.java)
                    it.mGMAd.apply(msg)
                }
            }
        }
    }

    override fun onADOpened() {
        // Mode 15 drops the event; every other mode casts target to InterstitialHolder and sends
        // 60011 through its wrapper.
        when (mode) {
            15 -> {
            }
            else -> {
                AdLogger.log("onADOpened")
                val wrapper = (target as InterstitialHolder).wrapper
                if (wrapper != null && wrapper.callback != null) {
                    val sparseArray = SparseArray<Any?>()
                    AdEventHelper.fillEvent(60011, sparseArray, -99999987, -99999985, Void::class.java)
                    wrapper.callback.apply(sparseArray)
                }
            }
        }
    }

    override fun onVideoCached(adView: NativeExpressADView?) {}
    override fun onVideoReady(adView: NativeExpressADView?, duration: Long) {}

    /**
     * Modes 15, 16 and 14 send 60001 with the error wrapped under key 50006; mode 18 defers to
     * NativeAdHolder.notifyError; remaining modes report a one-time failure to the mediation
     * loader. A missing callback ends the call without sending anything.
     */
    override fun onNoAD(error: AdError?) {
        when (mode) {
            18 -> {
                AdLogger.log("onNoAD adError = $error")
                NativeAdHolder.notifyError(target as NativeAdHolder, error)
            }
            15 -> {
                AdLogger.log("adnOnError adError = $error")
                val item = target as InterstitialAdHolder
                if (item.callback == null) {
                    return
                }
                val sparseArray = SparseArray<Any?>()
                sparseArray.put(-99999987, 60001)
                sparseArray.put(-99999985, null)
                sparseArray.put(50006, AdErrorWrapper(error))
                item.callback.apply(sparseArray)
            }
            16 -> {
                AdLogger.log("adnOnError adError = $error")
                val item = target as InterstitialHolder
                if (item.callback == null) {
                    return
                }
                val sparseArray = SparseArray<Any?>()
                sparseArray.put(-99999987, 60001)
                sparseArray.put(-99999985, null)
                sparseArray.put(50006, AdErrorWrapper(error))
                item.callback.apply(sparseArray)
            }
            14 -> {
                AdLogger.log("onNoAD adError = $error")
                val item = target as NativeAdSession
                if (item.callback == null) {
                    return
                }
                val sparseArray = SparseArray<Any?>()
                sparseArray.put(-99999987, 60001)
                sparseArray.put(-99999985, null)
                sparseArray.put(50006, AdErrorWrapper(error))
                item.callback.apply(sparseArray)
            }
            else -> {
                val adapter = target as MediationAdAdapter
                if (!adapter.resultNotified) {
                    adapter.resultNotified = true
                    // A null error is reported as code -1 with the fixed message "位置错误", so the
                    // loader always receives a code and a message.
                    val errorCode = error?.errorCode ?: -1
                    val errorMsg = if (error != null) error.errorMsg else "位置错误"
                    adapter.session.loader.notifyAdFailed(errorCode, errorMsg)
                }
            }
        }
    }

    /**
     * The reward-video callbacks ignore mode and always cast target to RewardVideoAdHolder; each
     * one sends only once onADLoad or onVideoCached has built the wrapper and the wrapper has a
     * callback.
     */
    override fun onADShow() {
        AdLogger.log("adn onADShow")
        val rewardVideoAdWrapper = (target as RewardVideoAdHolder).wrapper
        if (rewardVideoAdWrapper != null && rewardVideoAdWrapper.callback != null) {
            val sparseArray = SparseArray<Any?>()
            AdEventHelper.fillEvent(60002, sparseArray, -99999987, -99999985, Void::class.java)
            rewardVideoAdWrapper.callback.apply(sparseArray)
        }
    }

    /**
     * Ignored: nothing reaches the target from this callback.
     */
    override fun onADExpose() {
    }

    override fun onReward(map: Map<String, Any>?) {
        AdEventHelper.logValue("adn onReward map = ", map)
        val rewardVideoAdWrapper = (target as RewardVideoAdHolder).wrapper
        if (rewardVideoAdWrapper != null && rewardVideoAdWrapper.callback != null) {
            val sparseArray = SparseArray<Any?>()
            AdEventHelper.fillEvent(60007, sparseArray, -99999987, -99999985, Void::class.java)
            // The reward map is added under 50010 alongside the 60007 event, and may be null.
            sparseArray.put(50010, map)
            rewardVideoAdWrapper.callback.apply(sparseArray)
        }
    }

    override fun onADClick() {
        AdLogger.log("adn onADClick")
        val rewardVideoAdWrapper = (target as RewardVideoAdHolder).wrapper
        if (rewardVideoAdWrapper != null && rewardVideoAdWrapper.callback != null) {
            val sparseArray = SparseArray<Any?>()
            AdEventHelper.fillEvent(60004, sparseArray, -99999987, -99999985, Void::class.java)
            rewardVideoAdWrapper.callback.apply(sparseArray)
        }
    }

    override fun onVideoComplete() {
        AdLogger.log("adn onVideoComplete")
        val rewardVideoAdWrapper = (target as RewardVideoAdHolder).wrapper
        if (rewardVideoAdWrapper != null && rewardVideoAdWrapper.callback != null) {
            val sparseArray = SparseArray<Any?>()
            AdEventHelper.fillEvent(60005, sparseArray, -99999987, -99999985, Void::class.java)
            rewardVideoAdWrapper.callback.apply(sparseArray)
        }
    }

    override fun onADClose() {
        AdLogger.log("adn onADClose")
        val rewardVideoAdWrapper = (target as RewardVideoAdHolder).wrapper
        if (rewardVideoAdWrapper != null && rewardVideoAdWrapper.callback != null) {
            val sparseArray = SparseArray<Any?>()
            AdEventHelper.fillEvent(60006, sparseArray, -99999987, -99999985, Void::class.java)
            rewardVideoAdWrapper.callback.apply(sparseArray)
        }
    }

    /**
     * Builds the wrapper on first load and reuses it afterwards, then sends 60000 with the wrapper
     * under 50005; nothing is sent when the holder has no callback.
     */
    override fun onADLoad() {
        AdLogger.log("adn onADLoad")
        val item = target as RewardVideoAdHolder
        if (item.callback == null) {
            return
        }
        if (item.wrapper == null) {
            val ad = item.rewardVideoAd
            val rewardVideoAdWrapper = RewardVideoAdWrapper()
            rewardVideoAdWrapper.rewardVideoAd = ad
            item.wrapper = rewardVideoAdWrapper
        }
        val sparseArray = SparseArray<Any?>()
        sparseArray.put(-99999987, 60000)
        sparseArray.put(-99999985, null)
        sparseArray.put(50005, item.wrapper)
        item.callback.apply(sparseArray)
    }

    /**
     * Sends 60001 with the wrapped error under 50006, the same layout onNoAD uses for interstitial
     * and native ads.
     */
    override fun onError(error: AdError?) {
        AdLogger.log("adnOnError adError = $error")
        val item = target as RewardVideoAdHolder
        if (item.callback == null) {
            return
        }
        val sparseArray = SparseArray<Any?>()
        sparseArray.put(-99999987, 60001)
        sparseArray.put(-99999985, null)
        sparseArray.put(50006, AdErrorWrapper(error))
        item.callback.apply(sparseArray)
    }

    /**
     * Mode 16 ignores caching; mode 15 and every other mode build their wrapper if needed and send
     * 60003 with it, to an interstitial holder and a reward-video holder respectively.
     */
    override fun onVideoCached() {
        when (mode) {
            16 -> {}
            15 -> {
                AdLogger.log("adn onVideoCached")
                val item = target as InterstitialAdHolder
                if (item.callback == null) {
                    return
                }
                if (item.wrapper == null) {
                    val ad = item.interstitialAd
                    val interstitial2Wrapper =
                        InterstitialAdWrapper()
                    interstitial2Wrapper.interstitialAd = ad
                    item.wrapper = interstitial2Wrapper
                }
                val sparseArray = SparseArray<Any?>()
                sparseArray.put(-99999987, 60003)
                sparseArray.put(-99999985, null)
                sparseArray.put(50005, item.wrapper)
                item.callback.apply(sparseArray)
            }
            else -> {
                AdLogger.log("adn onVideoCached")
                val item = target as RewardVideoAdHolder
                if (item.callback == null) {
                    return
                }
                if (item.wrapper == null) {
                    val ad = item.rewardVideoAd
                    val rewardVideoAdWrapper = RewardVideoAdWrapper()
                    rewardVideoAdWrapper.rewardVideoAd = ad
                    item.wrapper = rewardVideoAdWrapper
                }
                val sparseArray = SparseArray<Any?>()
                sparseArray.put(-99999987, 60003)
                sparseArray.put(-99999985, null)
                sparseArray.put(50005, item.wrapper)
                item.callback.apply(sparseArray)
            }
        }
    }

    private fun dismissAds() {}
    private fun clearAdState() {}
    private fun stopAdTimer() {}
    private fun pauseAds() {}
    private fun refreshAds() {}
    private fun resumeAds() {}
    private fun cancelAds() {}
    private fun releaseAds() {}
    private fun resetAdState() {}
    private fun reportAdError(e: AdError) {}
    private fun logAdError(e: AdError) {}

    override fun onVideoStart(view: NativeExpressADView?) {}
    override fun onVideoPause(view: NativeExpressADView?) {}
    override fun onVideoInit(view: NativeExpressADView?) {}
    override fun onVideoLoading(view: NativeExpressADView?) {}
    override fun onVideoPageOpen(view: NativeExpressADView?) {}
    override fun onVideoPageClose(view: NativeExpressADView?) {}

    /**
     * The video callbacks cast target to VideoAdHolder regardless of mode; only completion and
     * errors are forwarded, and the other video events are ignored.
     */
    override fun onVideoComplete(view: NativeExpressADView?) {
        AdLogger.log("onVideoComplete nativeExpressADView = $view")
        val item = target as VideoAdHolder
        if (item.callback == null) {
            return
        }
        val sparseArray = SparseArray<Any?>()
        AdEventHelper.fillEvent(60005, sparseArray, -99999987, -99999985, Void::class.java)
        item.callback.apply(sparseArray)
    }

    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {
        AdLogger.log("onVideoError nativeExpressADView = $view adError = $error")
        val item = target as VideoAdHolder
        if (item.callback == null) {
            return
        }
        val sparseArray = SparseArray<Any?>()
        // Unlike onNoAD and onError, this message puts 60010 under -99999987 and Void::class.java
        // rather than null under -99999985.
        sparseArray.put(-99999987, 60010)
        sparseArray.put(-99999985, Void::class.java)
        sparseArray.put(50006, AdErrorWrapper(error))
        item.callback.apply(sparseArray)
    }

    override fun onRenderSuccess() {
    }

    override fun onRenderFail() {}
    /**
     * Both initConfig and its init callback must exist, otherwise the click is dropped; the event
     * 8212 goes out with the button index under key 8095.
     */
    override fun onButtonClick(i: Int) {
        val mediationConfig = target as MediationInitHolder
        if (mediationConfig.initConfig == null) {
            return
        }
        if (mediationConfig.initConfig.getInitCallback() == null) {
            return
        }
        val sparseArray = SparseArray<Any?>()
        AdEventHelper.fillEvent(8212, sparseArray, -99999987, -99999985, Void::class.java)
        sparseArray.put(8095, i)
        val item = mediationConfig.initConfig.getInitCallback()
        item.apply(sparseArray)
    }

    override fun onADStatusChanged() {}
    override fun onResult(isSuccess: Boolean, msg: String?, data: Any?) {
        // Mode 9 shows the script result in the kinship screen; an empty or null message counts as
        // no answer even when isSuccess is true.
        if (mode == 9) {
            // Kinship calculator: the script's answer, or a note when it failed or found none.
            val relationship = target as flc.ast.fragment.calculator.RelationshipFragment
            relationship.mDataBinding.resultText.text = if (isSuccess && !msg.isNullOrEmpty()) msg
                else relationship.getString(flc.ast.R.string.relationship_no_answer)
            return
        }
        val bean = data as StkExchangeRateList?
        val fragment = target as ExchangeRateFragment
        // The dialog is dismissed first, so it closes on success, failure and empty results alike.
        fragment.dismissDialog()
        if (isSuccess && bean != null) {
            if (!bean.rateList.isNullOrEmpty()) {
                // A fresh list replaces the previous one, so units from an earlier load do not
                // linger; each rate becomes a unit whose text and numeric value are both that
                // rate.
                fragment.mAllUnitBean = ArrayList()
                for (longBean in bean.rateList) {
                    val item = UnitItem(longBean.name, longBean.code,
                        longBean.rate.toString(), longBean.rate)
                    fragment.mAllUnitBean.add(item)
                    // The entry with this name becomes both the from and to unit; if several
                    // entries match, the last one wins.
                    if ("中国人民币" == longBean.name) {
                        (fragment.mDataBinding as FragmentUnitConvertBinding).setFromUnit(item)
                        (fragment.mDataBinding as FragmentUnitConvertBinding).setToUnit(item)
                    }
                }
                return
            }
        }
        // Reached on failure, on a null result or on an empty rate list, since only a filled list
        // returns early above.
        ToastHelper.showShort(2131755883)
    }

    // TitleBarListener
    override fun onTitleClick(v: View) {}
    /**
     * The back arrow behaves exactly like the system back button.
     */
    override fun onLeftClick(v: View) {
        (target as CommonMoreInfoActivity).onBackPressed()
    }

    override fun onRightClick(v: View) {}

    /**
     * On refusal the transit activity closes at once; otherwise it asks the system for every
     * permission of the current request, using request code 1.
     */
    fun onPermissionResult(isAllGranted: Boolean) {
        val activity = target as UtilsTransActivity
        if (!isAllGranted) { // 权限获取失败，关闭当前页面
            activity.finish()
            return
        }
        activity.requestPermissions(PermissionRequest.current.permissions.toTypedArray(), 1)
    }

    // SelectListener
    override fun onSelect(position: Int, text: String?) {
        // Position 0 stores tag 1 and any other position, including an unexpected negative one,
        // stores -1, while the picked text is shown in both cases.
        val fragment = target as DateCalculationFragment
        (fragment.mDataBinding as FragmentDateCalculationBinding).tvDirection.text = text
        if (position == 0) {
            (fragment.mDataBinding as FragmentDateCalculationBinding).tvDirection.tag = 1
            return
        }
        (fragment.mDataBinding as FragmentDateCalculationBinding).tvDirection.tag = -1
    }

    override fun onReadingChanged(value: String) {
        // Only mode 7 shows the reading; any other mode discards it.
        when (mode) {
            7 -> {
                // The ruler reports from its drawing thread as well, so the reading is shown on
                // the main thread.
                val activity = target as RulerActivity
                activity.runOnUiThread { activity.mDataBinding.valueText.text = value }
            }
        }
    }

    /**
     * Ground, bottom and top each select their own image; a null or any other step leaves the
     * current icon unchanged.
     */
    fun updateAltimeterIcon(step: AltimeterStep?) {
        val activity = target as AltimeterDefActivity
        if (step == AltimeterStep.GROUND) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(2131231292)
        } else if (step == AltimeterStep.BOTTOM) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(2131231290)
        } else if (step == AltimeterStep.TOP) {
            (activity.mDataBinding as ActivityCkAltimeterDefBinding).ivStep.setImageResource(2131231291)
        }
    }

    // OnItemClickListener
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped item becomes the base unit and its value is reset to "1"; since the same
        // object stays in the adapter's data, that item's value changes there too.
        val item = adapter.data[position] as UnitItem
        val fragment = target as UnitConvertFragment
        fragment.mBaseUnitBean = item
        fragment.mBaseUnitBean.value = 1.toString()
        fragment.updateBaseUnitView()
        // The base value is set before the list is rebuilt, so every converted value is computed
        // for one unit of the new base.
        fragment.mAdapter.setNewInstance(fragment.getNewUnitBean(fragment.mBaseUnitBean))
    }

    // BitmapCallback
    override fun onBitmapReady(bitmap: Bitmap?) {
        when (mode) {
            // Mode 2 shows the captured picture, with the watermark drawn on it when one is set;
            // every other mode treats the picture as an ID photo.
            2 -> {
                val watermarkBitmap = PicPreviewActivity.watermarkBitmap
                val activity = target as PicPreviewActivity
                if (watermarkBitmap == null) {
                    (activity.mDataBinding as ActivityCkPicPreviewBinding).ivPreview.setImageBitmap(bitmap)
                    activity.mRetBitmap = bitmap
                } else {
                    // A Canvas needs a mutable bitmap, so the capture is copied into a mutable
                    // ARGB_8888 bitmap before drawing; a null capture throws here.
                    val bm = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                    val c = Canvas(bm)
                    // The watermark's top-left corner is placed as a fraction of the image size;
                    // for a 1000-pixel-wide picture with a left rate of 0.1 it starts at x = 100.
                    val x = bm.width * PicPreviewActivity.watermarkLeftRate.toFloat()
                    val y = bm.height * PicPreviewActivity.watermarkTopRate.toFloat()
                    c.drawBitmap(PicPreviewActivity.watermarkBitmap, x, y, null)
                    (activity.mDataBinding as ActivityCkPicPreviewBinding).ivPreview.setImageBitmap(bm)
                    activity.mRetBitmap = bm
                }
            }
            else -> {
                // Hides the live preview and shows the captured photo, then swaps the capture
                // controls for the confirm controls; the bitmap is kept in mCurBmp for the next
                // step.
                val activity = target as IdCameraActivity
                (activity.mDataBinding as ActivityCkIdCameraBinding).cameraView.setVisibility(View.GONE)
                (activity.mDataBinding as ActivityCkIdCameraBinding).ivPhoto.setVisibility(View.VISIBLE)
                (activity.mDataBinding as ActivityCkIdCameraBinding).ivMask.setVisibility(View.INVISIBLE)
                (activity.mDataBinding as ActivityCkIdCameraBinding).ivPhoto.setImageBitmap(bitmap)
                activity.mCurBmp = bitmap
                (activity.mDataBinding as ActivityCkIdCameraBinding).takeLayout.setVisibility(View.GONE)
                (activity.mDataBinding as ActivityCkIdCameraBinding).confirmLayout.setVisibility(View.VISIBLE)
            }
        }
    }
}
