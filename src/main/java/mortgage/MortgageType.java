package mortgage;

/**
 * Which loans a loan input page shows: the page's "mode" argument, and the tags of its sections.
 */
public enum MortgageType {
    /**
     * Reordering changes ordinals; keep the order if modes are stored by position.
     */
    COMMERCIAL_ONLY,
    FUND_ONLY,
    GROUP_ONLY,
    ALL
}
