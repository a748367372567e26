package tts;

/**
 * Settings handed to TtSpeaker when it is created.
 */
public class TtsConfig {
    /**
     * Set once in the constructor; no range of values is checked here.
     */
    public final int type;

    public TtsConfig(int type) {
        this.type = type;
    }
}
