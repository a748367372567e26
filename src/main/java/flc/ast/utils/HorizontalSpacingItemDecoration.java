/*
 * Gives every item in a horizontal list a right gap of spacing. The first item also gets
 * firstLeftSpacing on its left, and the last item's right gap is replaced by lastRightSpacing.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These are public fields that stay zero until the caller sets them; they are read on every
     * offset query.
     */
    public int spacing;
    public int lastRightSpacing;
    public int firstLeftSpacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter().getItemCount();

        outRect.right = spacing;

        if (position == 0) {
            outRect.left = firstLeftSpacing;
        }

        count = count - 1;
        // With a single item, position 0 is also the last, so that item gets both edge values.
        if (position == count) {
            outRect.right = lastRightSpacing;
        }
    }
}
