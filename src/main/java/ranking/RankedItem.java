package ranking;

/**
 * An item ordered by its primary rank, then by its secondary rank.
 */
public class RankedItem {
    /**
     * Items compare by primary first; secondary only breaks ties.
     */
    public int primary;
    public int secondary;
}
