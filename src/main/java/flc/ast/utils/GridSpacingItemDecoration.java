/*
 * Sets each grid cell's offsets so that the columns share the horizontal gap evenly, with no space
 * on the outer edges. Every row also gets bottom spacing except the last one. The column comes
 * from the adapter position modulo spanCount, so spanCount must be nonzero.
 */
package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public GridSpacingItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // With spanCount 3 and spacing 30, column 0 gets left 0 and right 20, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0, so each inner gap adds up to 30.
        int column = position % spanCount,
                spacingf = column * spacing / spanCount,
                spacingl = spacing - (column + 1) * spacing / spanCount;
        outRect.left = spacingf;
        outRect.right = spacingl;
        outRect.bottom = spacing; // item bottom
        // The row count rounds up: 7 items in 3 columns give 3 rows, so position 6 falls on row 3
        // and gets bottom 0.
        int brCount = (int) Math.ceil((double) parent.getAdapter().getItemCount() / (double) spanCount);
        int currentRow = position / spanCount + 1;
        if (currentRow == brCount) {
            outRect.bottom = 0;
        }
    }
}
