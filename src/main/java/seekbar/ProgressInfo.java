package seekbar;

/**
 * The state of a seek bar: its largest progress value.
 */
public class ProgressInfo {
    /**
     * Largest progress value the seek bar can reach.
     */
    public float maxProgress;
}
