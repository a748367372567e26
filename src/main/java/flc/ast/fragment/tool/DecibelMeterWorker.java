package flc.ast.fragment.tool;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;

import app.util.ToolHelper;

import flc.ast.R;
import flc.ast.databinding.FragmentDecibelMeterBinding;

/**
 * Background work of the decibel meter, picked by kind. Kind 1 is its measuring loop.
 */
public final class DecibelMeterWorker implements Runnable {

    /**
     * Samples read per reading.
     */
    private static final int SAMPLES = 1024;

    /**
     * Pause between readings, in ms.
     */
    private static final long INTERVAL = 100;

    public final int kind;

    public DecibelMeterWorker(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                measureDecibel();
                break;
        }
    }

    /**
     * While ToolHelper.sMeasuring is on and the recorder it started with is still the measuring one, reads
     * the microphone, turns each reading into a level in dB, keeps the minimum and maximum level and
     * the sum and count of the levels (the average), and shows them on the measuring screen.
     */
    private static void measureDecibel() {
        // Recorder and holder are captured once. If ToolHelper.sAudioRecord is replaced by a newer
        // recorder, this loop ends instead of reading it.
        AudioRecord record = ToolHelper.sAudioRecord;
        Object holder = ToolHelper.sMeterHolder;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        short[] buffer = new short[SAMPLES];
        while (ToolHelper.sMeasuring && ToolHelper.sAudioRecord == record) {
            // read() returns a sample count or a negative error code. Only a positive count makes
            // a reading; otherwise the loop just waits.
            int read = record.read(buffer, 0, SAMPLES);
            if (read > 0) {
                double level = levelOf(buffer, read);
                ToolHelper.sMinLevel = Math.min(ToolHelper.sMinLevel, level);
                ToolHelper.sMaxLevel = Math.max(ToolHelper.sMaxLevel, level);
                ToolHelper.sLevelSum += level;
                ToolHelper.sLevelCount++;
                // Copied into locals so the posted lambda shows this reading even if the fields
                // change before it runs.
                double min = ToolHelper.sMinLevel, max = ToolHelper.sMaxLevel;
                // sLevelCount is at least 1 here, so this never divides by zero.
                double average = ToolHelper.sLevelSum / ToolHelper.sLevelCount;
                mainHandler.post(() -> show(holder, level, min, average, max));
            }
            try {
                // The pause caps readings at about ten per second.
                Thread.sleep(INTERVAL);
            } catch (InterruptedException e) {
                // An interrupt ends measuring.
                return;
            }
        }
    }

    /**
     * The level of 16-bit samples in dB: 10·log10 of their mean square (a full-scale tone gives about
     * 87 dB); silence gives 0.
     */
    private static double levelOf(short[] samples, int count) {
        double sum = 0;
        for (int i = 0; i < count; i++) {
            // Squared as double: one full-scale sample squared is about 1.07e9, and 1024 of them
            // would overflow an int.
            sum += samples[i] * (double) samples[i];
        }
        // Silence gives log10(0), which is minus infinity, and Math.max turns it into 0. A
        // constant sample of 1000 has mean square 1e6, giving 60 dB.
        return Math.max(0, 10 * Math.log10(sum / count));
    }

    /**
     * Shows one reading, unless measuring has stopped or moved to another screen since.
     */
    private static void show(Object holder, double level, double min, double average, double max) {
        // The cast assumes sMeterHolder is a DecibelMeterHolder.
        DecibelMeterFragment fragment = ((DecibelMeterHolder) holder).fragment;
        if (!ToolHelper.sMeasuring || ToolHelper.sMeterHolder != holder || !fragment.isAdded()) {
            return;
        }
        FragmentDecibelMeterBinding binding = fragment.mDataBinding;
        // The ring and the reading at its centre (tvMax) show this level, tvMin the line of minimum,
        // average and maximum.
        binding.cpbDecibel.setProgress((float) level);
        binding.tvMax.setText(fragment.getString(R.string.decibel_level, level));
        binding.tvMin.setText(fragment.getString(R.string.measure_noise_times, min, average, max));
    }
}
