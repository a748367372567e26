package com.valtaza.tts.lib;

import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

import tts.TtsConfig;

/**
 * Speaks short texts through the system TextToSpeech engine. Text asked for before the engine is
 * ready is kept (the latest one) and spoken once it is.
 */
public class TtSpeaker implements TextToSpeech.OnInitListener {
    public final TtsConfig config;
    private final TextToSpeech mTts;
    private boolean mReady;
    private String mPending;

    public TtSpeaker(TtsConfig config) {
        this.config = config;
        // The engine starts asynchronously; onInit comes later, so texts asked for before it wait
        // in mPending.
        mTts = new TextToSpeech(Utils.getApp(), this);
    }

    @Override
    public void onInit(int status) {
        // On failure mReady stays false, so later texts only replace mPending and none is spoken.
        if (status != TextToSpeech.SUCCESS) {
            return;
        }
        mTts.setLanguage(Locale.CHINA);
        mReady = true;
        if (mPending != null) {
            // Runs after mReady is set, so the text is spoken instead of stored again.
            simpleSpeak(mPending);
            mPending = null;
        }
    }

    /**
     * Speaks the text at once, cutting off whatever is being spoken.
     */
    public void simpleSpeak(String text) {
        if (!mReady) {
            // Only the newest text survives: asking for "1" then "2" before the engine is ready
            // speaks just "2".
            mPending = text;
            return;
        }
        // QUEUE_FLUSH drops both the current and any queued speech.
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
