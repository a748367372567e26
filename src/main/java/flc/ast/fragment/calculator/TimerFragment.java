/*
 * Lets the user pick a duration on a time wheel or from a horizontal row of presets, then swaps
 * the selection panel for a timing panel and schedules mRunnable on a handler one second later.
 * The wheel and the preset list stay in step: tapping a preset sets the wheel, and each wheel
 * change highlights the matching preset or clears every highlight. Elapsed and total times live in
 * two fields that other code reads and writes through static accessors taking the fragment.
 * initData fills the adapter that initView creates, so initView must run first; mHandler exists
 * only after initData.
 */
package flc.ast.fragment.calculator;

import app.task.FragmentRunnable;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentTimerBinding;
import flc.ast.utils.HorizontalSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import picker.TimeSelectedListener;

import timevalue.TimeValueUtil;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.TimeUtil;

/**
 * 计时器Fragment
 */
public class TimerFragment extends BaseNoModelFragment<FragmentTimerBinding> implements TimeSelectedListener {

    /**
     * 当前的时间
     */
    private long mCurrentDuration;
    /**
     * 计时总的时间
     */
    private long mTotalDuration;

    private final Runnable mRunnable = new FragmentRunnable(this, 15);
    private Handler mHandler;
    private StkBaseAdapter<String> mTimeAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_timer;
    }

    @Override
    public void initView() {
        mDataBinding.timerProgress.setProgressMax(2147483648f);
        setWheelViewStyle();

        mTimeAdapter = new StkBaseAdapter<>(R.layout.item_time);
        mDataBinding.rvTime.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvTime.setAdapter(mTimeAdapter);
        //间距由dp换算为px
        HorizontalSpacingItemDecoration decoration = new HorizontalSpacingItemDecoration();
        decoration.spacing = 0;
        decoration.firstLeftSpacing = 0;
        decoration.lastRightSpacing = 0;
        // Converts dp to px with rounding; at density 2.0, 11 dp gives 11 * 2.0 + 0.5 = 22.5, cast
        // to 22 px. The system display metrics are used, not the context's.
        decoration.spacing = (int) (11 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        decoration.firstLeftSpacing = (int) (20 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        decoration.lastRightSpacing = (int) (20 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        mDataBinding.rvTime.addItemDecoration(decoration);
        // The fragment handles preset taps in onItemClickCallback.
        mTimeAdapter.setOnItemClickListener(this);

        mDataBinding.timeWheel.setDefaultValue(TimeValueUtil.of(0, 0, 0));
        // Wheel changes come back through onTimeSelected.
        mDataBinding.timeWheel.setOnTimeSelectedListener(this);

        mDataBinding.btnStartTimer.setOnClickListener(this);
        mDataBinding.ivTimerStart.setOnClickListener(this);
        mDataBinding.ivTimerStop.setOnClickListener(this);
        mDataBinding.flKeepScreen.setOnClickListener(this);
    }

    private void setWheelViewStyle() {
        mDataBinding.timeWheel.hourLabelView.setText(":");
        mDataBinding.timeWheel.minuteLabelView.setText(":");
        mDataBinding.timeWheel.secondLabelView.setText("");
        mDataBinding.timeWheel.getHourLabelView().setTextSize(40);
        mDataBinding.timeWheel.getMinuteLabelView().setTextSize(40);
        mDataBinding.timeWheel.getHourLabelView().setTextColor(Color.BLACK);
        mDataBinding.timeWheel.getMinuteLabelView().setTextColor(Color.BLACK);
        mDataBinding.timeWheel.getHourLabelView().setPadding(0, 0, 0, 70);
        mDataBinding.timeWheel.getMinuteLabelView().setPadding(0, 0, 0, 70);
    }

    @Override
    public void initData() {
        // Created here rather than in initView, so any click that reaches mHandler before initData
        // would find it null.
        mHandler = new Handler();
        List<String> time = new ArrayList<>();
        time.add("00:05:00");
        time.add("00:10:00");
        time.add("00:15:00");
        time.add("00:20:00");
        time.add("00:30:00");
        time.add("00:45:00");
        time.add("00:60:00");
        time.add("01:00:00");
        time.add("01:30:00");
        time.add("02:00:00");
        mTimeAdapter.setList(time);
    }


    @Override
    public void onClickCallback(View v) {
        super.onClickCallback(v);
        switch (v.getId()) {
            case R.id.flKeepScreen:
                // The view's selected state records whether keep-screen-on is active. The flag is
                // set on the activity window, so it lasts after this fragment is gone until
                // something clears it.
                boolean selected = v.isSelected();
                v.setSelected(!selected);
                if (!selected) {
                    mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                break;
            case R.id.ivTimerStart: //计时开始/暂停
                // Selected means running: the first tick is posted after 1000 ms, and deselecting
                // removes the pending runnable. mCurrentDuration is left alone, so resuming
                // continues from the same elapsed time.
                boolean selectedTimerStart = v.isSelected();
                v.setSelected(!selectedTimerStart);
                if (!selectedTimerStart) {
                    mHandler.postDelayed(mRunnable, 1000);
                } else {
                    mHandler.removeCallbacks(mRunnable);
                }
                break;
            case R.id.ivTimerStop: //计时停止
                // Clearing the selected state lets the next start button press, through
                // performClick, start the timer rather than pause it.
                mDataBinding.ivTimerStart.setSelected(false);
                mHandler.removeCallbacks(mRunnable);
                mDataBinding.llSelectTime.setVisibility(View.VISIBLE);
                mDataBinding.llTiming.setVisibility(View.GONE);
                break;
            case R.id.btnStartTimer: //开始计时
                int hour = mDataBinding.timeWheel.getSelectedHour();
                int minute = mDataBinding.timeWheel.getSelectedMinute();
                int second = mDataBinding.timeWheel.getSelectedSecond();
                // An all-zero duration is rejected with a toast and the panels stay as they are.
                if (hour == 0 && minute == 0 && second == 0) {
                    ToastHelper.showShort(R.string.timer_tip_3);
                    return;
                }
                mDataBinding.llSelectTime.setVisibility(View.GONE);
                mDataBinding.llTiming.setVisibility(View.VISIBLE);

                mCurrentDuration = 0;
                mDataBinding.tvTime.setText(TimeUtil.getMmss(0));
                mDataBinding.timerProgress.setProgress(0);
                // Example: 1 h 30 min 5 s gives 3600000 + 1800000 + 5000 = 5405000 ms; the long
                // literals keep each product in long arithmetic.
                mTotalDuration = hour * 3600 * 1000L + minute * 60 * 1000L + second * 1000L;
                // Simulates a tap on the start/pause button. That button is unselected at this
                // point, so the tap starts the timer.
                mDataBinding.ivTimerStart.performClick();
                mDataBinding.tvTotalTime.setText(getString(R.string.time_txt, hour, minute, second));
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String str = mTimeAdapter.getItem(position);
        mTimeAdapter.selectSingle(position);
        // Presets are "HH:MM:SS"; for example "01:30:00" splits into hour 1, minute 30, second 0.
        String[] s = str.split(":");
        int hour = Integer.parseInt(s[0]);
        int minute = Integer.parseInt(s[1]);
        int second = Integer.parseInt(s[2]);
        mDataBinding.timeWheel.setDefaultValue(TimeValueUtil.of(hour, minute, second));
    }


    @Override
    public void onTimeSelected(int hour, int minute, int second) {
        // Same zero-padded pattern as the presets so indexOf can match; for example 0, 5, 0 gives
        // "00:05:00", found at index 0.
        String time = String.format("%02d:%02d:%02d", hour, minute, second);
        int index = mTimeAdapter.getValidData().indexOf(time);
        if (index == -1) {
            //清除所有选中项
            SparseArray selectArray = (SparseArray) mTimeAdapter.selectionStates.get("select_key");
            if (selectArray != null) {
                // With more than 100 entries, one full refresh replaces per-row updates.
                if (selectArray.size() > 100) {
                    selectArray.clear();
                    mTimeAdapter.notifyDataSetChanged();
                    return;
                }
                // Walks from the end because each remove shifts later indices down; each removed
                // position gets its row refreshed.
                for (int j = selectArray.size() - 1; j >= 0; j--) {
                    int key = selectArray.keyAt(j);
                    selectArray.remove(key);
                    mTimeAdapter.notifyItemChanged(key);
                }
            }
        } else {
            mDataBinding.rvTime.scrollToPosition(index);
            mTimeAdapter.selectSingle(index);
        }
    }

    /**
     * Static accessors give other code access to the private timer state of a given fragment.
     */
    public static long getCurrentDuration(TimerFragment fragment) {
        return fragment.mCurrentDuration;
    }

    public static void setCurrentDuration(TimerFragment fragment, long currentDuration) {
        fragment.mCurrentDuration = currentDuration;
    }

    public static long getTotalDuration(TimerFragment fragment) {
        return fragment.mTotalDuration;
    }

    public static Handler getHandler(TimerFragment fragment) {
        return fragment.mHandler;
    }

}
