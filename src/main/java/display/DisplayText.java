package display;

/**
 * A text for one calculator display and its text size in sp; a size of 0 or less keeps the
 * view's current size.
 */
public class DisplayText {
    /**
     * Both fields are final; a changed text needs a new instance.
     */
    public final String text;
    public final int textSize;

    public DisplayText(String text, int textSize) {
        this.text = text;
        this.textSize = textSize;
    }
}
