// Replaces stark.common.basic.sound.BaseSpeaker (stark basic library): an on/off switch in front of
// a subclass's doSpeak.
package stark.common.basic.sound;

public abstract class BaseSpeaker {
    private boolean mEnabled;

    public void enabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * Says the text through doSpeak, only while enabled.
     */
    public void speak(String text) {
        if (mEnabled && text != null) {
            doSpeak(text);
        }
    }

    protected abstract void doSpeak(String text);
}
