/*
 * Comparator with two orderings chosen by kind: kind 0 orders Flash values by enum declaration
 * order, and any other kind orders RankedItem objects.
 */
package app.camera.callbacks;

import com.otaliastudios.cameraview.controls.Flash;

import java.util.Comparator;

import ranking.RankedItem;

public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Flash flash = (Flash) obj;
                Flash flash2 = (Flash) obj2;
                // Ordinals are small and non-negative, so this subtraction cannot overflow.
                return flash.ordinal() - flash2.ordinal();
            default:
                // Ascending by primary value, then descending by secondary value
                RankedItem first = (RankedItem) obj;
                RankedItem second = (RankedItem) obj2;
                int firstPrimary = first.primary;
                int secondPrimary = second.primary;
                if (firstPrimary < secondPrimary) {
                    return -1;
                }
                if (firstPrimary > secondPrimary) {
                    return 1;
                }
                int firstSecondary = first.secondary;
                int secondSecondary = second.secondary;
                // Larger secondary sorts first when primaries tie; for example, (2,5) sorts before
                // (2,3), and both sort before (3,9).
                if (firstSecondary < secondSecondary) {
                    return 1;
                }
                if (firstSecondary > secondSecondary) {
                    return -1;
                }
                return 0;
        }
    }
}
