/*
 * Typed holder for the timer screen's two panels, llSelectTime and llTiming, and the views inside
 * them. These are a TimeWheelLayout and a RecyclerView for choosing a duration, a
 * CircularProgressBar with two text views for progress, and four image buttons. The constructor
 * stores each view once and declares no binding variables, so the timer code toggles the panels,
 * drives the progress bar and registers clicks itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Binding for the timer screen: the selection panel (wheel, presets, start button) and the timing
 * panel (progress ring, elapsed and total time, keep-screen, start/pause and stop buttons).
 */
public abstract class FragmentTimerBinding extends ViewDataBinding {
    public final CircularProgressBar timerProgress;
    /**
     * An AppCompatImageView, not a layout.
     */
    public final AppCompatImageView flKeepScreen;
    public final AppCompatImageView btnStartTimer;
    public final AppCompatImageView ivTimerStart;
    public final AppCompatImageView ivTimerStop;
    public final LinearLayout llSelectTime;
    public final LinearLayout llTiming;
    public final RecyclerView rvTime;
    public final TimeWheelLayout timeWheel;
    public final TextView tvTime;
    public final TextView tvTotalTime;

    /**
     * The four image views, two LinearLayout and two TextView arguments each sit next to others of
     * their type. Their order must match the assignments below, or views land in the wrong fields
     * without a compile error.
     */
    public FragmentTimerBinding(DataBindingComponent bindingComponent, View root, CircularProgressBar timerProgress,
                                AppCompatImageView flKeepScreen, AppCompatImageView btnStartTimer,
                                AppCompatImageView ivTimerStart, AppCompatImageView ivTimerStop,
                                LinearLayout llSelectTime, LinearLayout llTiming, RecyclerView rvTime,
                                TimeWheelLayout timeWheel, TextView tvTime, TextView tvTotalTime) {
        super((Object) bindingComponent, root, 0);
        this.timerProgress = timerProgress;
        this.flKeepScreen = flKeepScreen;
        this.btnStartTimer = btnStartTimer;
        this.ivTimerStart = ivTimerStart;
        this.ivTimerStop = ivTimerStop;
        this.llSelectTime = llSelectTime;
        this.llTiming = llTiming;
        this.rvTime = rvTime;
        this.timeWheel = timeWheel;
        this.tvTime = tvTime;
        this.tvTotalTime = tvTotalTime;
    }
}
