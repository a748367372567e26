/*
 * Runs a microphone noise meter that one button toggles on and off. Each toggle first passes
 * through a record-audio permission request. Recorder, measuring flag, statistics and a holder for
 * this fragment are kept in static fields of ToolHelper, shared with the worker thread started on
 * each start. Start creates the recorder only if none exists, resets the statistics, begins
 * recording and launches the worker. Stop clears the flag and releases the recorder so the next
 * start builds a new one.
 */
package flc.ast.fragment.tool;

import app.util.ToolHelper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import flc.ast.R;
import flc.ast.databinding.FragmentDecibelMeterBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

public class DecibelMeterFragment extends BaseNoModelFragment<FragmentDecibelMeterBinding> {

    /**
     * The value view's selected state is the measuring flag. When it is unselected, a grant
     * selects it, starts measuring and shows the pause label. A second grant reverses all three.
     */
    private void requestPermission() {
        StkPermissionHelper.permission(new String[]{Manifest.permission.RECORD_AUDIO}).
                reqPermissionDesc(getString(R.string.request_permission)).
                callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        boolean isMeasuring = mDataBinding.tvValue.isSelected();
                        mDataBinding.tvValue.setSelected(!isMeasuring);
                        if (!isMeasuring) {
                            startDecibelMeter();
                            mDataBinding.tvValue.setText(R.string.pause_measure_noise);
                        } else {
                            stopDecibelMeter();
                            mDataBinding.tvValue.setText(R.string.start_measure_noise);
                        }
                    }
                }).request();

    }

    /**
     * Returns silently if the permission has been revoked since the request, so no recorder is
     * created without it.
     */
    private void startDecibelMeter() {
        // 开始测量噪音

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // 权限未授予
            return;
        }

        // The holder is published to ToolHelper further down so the worker side can reach this
        // fragment.
        DecibelMeterHolder decibelMeterHolder = new DecibelMeterHolder(this);

        if (ToolHelper.sAudioRecord == null) {
            if (ToolHelper.sAudioRecord != null) {
                Log.w("DecibelMeterUtil", "AudioRecord 已初始化，跳过"); // 避免重复初始化
            } else {
                // 初始化 AudioRecord
                int bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                Log.d("DecibelMeterUtil", "初始化 AudioRecord，bufferSize: " + bufferSize); // 初始化日志
                ToolHelper.sAudioRecord = new AudioRecord(
                        MediaRecorder.AudioSource.MIC,
                        44100, // 采样率
                        AudioFormat.CHANNEL_IN_MONO, // 单声道
                        AudioFormat.ENCODING_PCM_16BIT, // PCM 16-bit 编码
                        bufferSize); // 缓冲区大小
            }
        }

        ToolHelper.sMeterHolder = decibelMeterHolder;
        // The flag is set before the worker thread is created, so it is already true when that
        // thread begins.
        ToolHelper.sMeasuring = true;

        // The minimum starts above and the maximum below any level (levels are never negative), so
        // the first reading sets both.
        ToolHelper.sMinLevel = Double.MAX_VALUE;
        ToolHelper.sMaxLevel = Double.MIN_VALUE;
        // The sum and count start at zero so an average can be built from this session's readings
        // only.
        ToolHelper.sLevelSum = 0.0; // 初始化
        ToolHelper.sLevelCount = 0; // 初始化

        // 开始录音
        if (ToolHelper.sAudioRecord != null) {
            ToolHelper.sAudioRecord.startRecording();
            Log.d("DecibelMeterUtil", "开始录音，状态: " + ToolHelper.sAudioRecord.getRecordingState()); // 录音状态日志

            // 启动新线程
            new Thread(new DecibelMeterWorker(1)).start();
        } else {
            Log.e("DecibelMeterUtil", "audioRecord 为 null，未初始化！");
        }
    }

    private void stopDecibelMeter() {
        // 停止测量噪音
        ToolHelper.sMeasuring = false;
        if (ToolHelper.sAudioRecord != null) {
            if (ToolHelper.sAudioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) { //防止异常
                ToolHelper.sAudioRecord.stop();
                Log.d("DecibelMeterUtil", "停止录音"); // 停止录音日志
            }
            ToolHelper.sAudioRecord.release(); // 释放资源
            // Nulling the reference makes the next start create a fresh recorder instead of
            // reusing a released one.
            ToolHelper.sAudioRecord = null; // 将引用设为 null，防止重复使用
            Log.d("DecibelMeterUtil", "释放 AudioRecord"); // 释放资源日志
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_decibel_meter;
    }

    @Override
    public void initView() {
        mDataBinding.tvValue.setOnClickListener(this);
        // Fills the statistics text with three zero values before any measurement.
        mDataBinding.tvMin.setText(getString(R.string.measure_noise_times, 0d, 0d, 0d));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case R.id.tvDecibelMeterToggle:
                requestPermission();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops recording and drops the static reference to this fragment's holder, so ToolHelper
        // no longer reaches a destroyed fragment.
        stopDecibelMeter();
        ToolHelper.sMeterHolder = null;
    }
}
