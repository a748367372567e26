/*
 * Draws a base bitmap at the view's top-left corner and a second bitmap on top of it at (planeX,
 * planeY). Both bitmaps are loaded from resource ids once, in the constructor.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

public class PlaneView extends View {

    public final Bitmap baseBitmap;

    public final Bitmap planeBitmap;

    /**
     * Assigning planeX or planeY does not redraw the view; the new position only appears on the
     * next onDraw, for example after invalidate().
     */
    public float planeX;

    public float planeY;

    public PlaneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseBitmap = ImageUtils.getBitmap(2131231237);
        planeBitmap = ImageUtils.getBitmap(2131231238);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(baseBitmap, 0, 0, null);
        canvas.drawBitmap(planeBitmap, planeX, planeY, null);
    }

}
