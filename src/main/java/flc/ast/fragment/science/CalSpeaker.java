/*
 * Text-to-speech speaker that passes each doSpeak text to one TtSpeaker, built in the constructor
 * from a TtsConfig.
 */
package flc.ast.fragment.science;

import com.valtaza.tts.lib.TtSpeaker;

import stark.common.basic.sound.BaseSpeaker;

import tts.TtsConfig;

public final class CalSpeaker extends BaseSpeaker {
    public final TtSpeaker ttSpeaker;

    public CalSpeaker() {
        TtsConfig config = new TtsConfig(23);
        ttSpeaker = new TtSpeaker(config);
    }

    @Override
    public final void doSpeak(String text) {
        ttSpeaker.simpleSpeak(text);
    }
}
