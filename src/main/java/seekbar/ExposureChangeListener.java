package seekbar;

/**
 * Told when a seek bar changes the camera exposure.
 */
public interface ExposureChangeListener {
    /**
     * info carries maxProgress, the top of the bar's range.
     */
    void onExposureChanged(ProgressInfo info, float value, boolean fromUser);
}
