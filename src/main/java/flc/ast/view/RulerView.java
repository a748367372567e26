/*
 * Draws a millimetre ruler on a SurfaceView with a draggable indicator bitmap and reports the
 * reading to a SelectListener. Once the surface exists, surfaceCreated starts a DrawThread for
 * this view. After that, each drag, release or setter call repaints through drawRuler, which draws
 * the ticks, records maxLineX and then calls drawIndicator. Touch handling moves lineX, clamps it
 * to the tick range and converts it into kedu, the number of 1 mm ticks from the first tick, which
 * drawIndicator formats as centimetres with one decimal.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import ruler.DrawThread;
import ruler.SelectListener;

public class RulerView extends SurfaceView implements SurfaceHolder.Callback {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Half the label text size. The first tick sits this far from the left edge and ticks stop
     * this far from the right edge, which leaves room for the centred labels.
     */
    public final float edgeOffset;
    /**
     * One millimetre in pixels, taken from the display metrics, so there is one tick per
     * millimetre as the display reports it.
     */
    public final float tickSpacing;
    public final float textSize;
    public final float tickHeight;
    public final int screenWidth;
    public final int screenHeight;
    public final Bitmap rulerBitmap;
    public final Paint tickPaint;
    public final Paint linePaint;
    public final Paint textPaint;
    public final SurfaceHolder surfaceHolder;
    /**
     * The x of the last tick drawn. It stays 0 until drawRuler has run once, and it is the right
     * bound for dragging.
     */
    public float maxLineX;
    public float lineX;
    public float lastTouchX;
    /**
     * Height fraction of the tick currently being drawn; drawRuler rewrites it for every tick.
     */
    public float tickScale;
    public boolean dragging = false;
    /**
     * Reading in tenths of a centimetre, counted in ticks from the first tick; 37 means 3.7.
     */
    public int kedu;
    public SelectListener listener;

    public final float largeTextSize;
    public final float smallTextSize;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        float defaultTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 46, displayMetrics);

        float defaultTickSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);
        float defaultTickHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
        float defaultTextSizeValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, displayMetrics);

        largeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, displayMetrics);
        smallTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);

        tickSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, displayMetrics);
        tickHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, displayMetrics);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, displayMetrics);
        edgeOffset = textSize / 2;

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        surfaceHolder = getHolder();
        // Registering this callback is what leads to surfaceCreated being called, and so to the
        // draw thread being started.
        surfaceHolder.addCallback(this);

        tickPaint = new Paint();
        tickPaint.setColor(Color.parseColor("#27CEC8"));

        linePaint = new Paint();
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(4f);

        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#1B1B1B"));

        // The indicator starts on the first tick, which matches the starting reading of 0.
        lineX = edgeOffset;
        kedu = DEFAULT_VALUE;

        rulerBitmap = BitmapFactory.decodeResource(getResources(), 2131231954);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        new DrawThread(this).start();
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }

    public final void drawRuler() {
        Canvas mCanvas = null;
        try {
            // lockCanvas returns null while the surface is not ready; the resulting exception is
            // swallowed by the catch below, and nothing is drawn.
            mCanvas = surfaceHolder.lockCanvas();
            mCanvas.drawColor(Color.WHITE);
            int count = 0;
            float lineXAll = edgeOffset;
            // Ticks advance one millimetre at a time until they come within edgeOffset of the
            // right edge.
            while (screenWidth - edgeOffset - lineXAll > 0) {
                float factor = 0.5F;
                // Every tenth tick (count 0, 10, 20) is full height and labelled count/10. The
                // other multiples of 5 (count 5, 15) are three quarters high, and the rest are
                // half height. Count 15 is odd, so it gets 0.75; count 20 gets 1.0 and the label
                // 2.
                if (count % 5 == 0) {
                    if ((count & 1) == 0) {
                        factor = 1.0F;
                        String text = String.valueOf(count / 10);
                        Rect bounds = new Rect();
                        float textWidth = textPaint.measureText(text);
                        textPaint.getTextBounds(text, 0, text.length(), bounds);
                        // The label is centred horizontally on its tick and placed below the
                        // tallest tick.
                        mCanvas.drawText(text, lineXAll - textWidth / 2, tickHeight + textSize / 2 + bounds.height(), textPaint);
                    } else {
                        factor = 0.75f;
                    }
                }
                tickScale = factor;
                RectF rect = new RectF();
                rect.left = lineXAll - 1.0F;
                rect.top = 0.0F;
                rect.right = lineXAll + 1.0F;
                rect.bottom = 0.0F + tickHeight * tickScale;
                mCanvas.drawRect(rect, tickPaint);
                lineXAll += tickSpacing;
                ++count;
            }
            // The loop steps one tick past the end, so one step is subtracted to get the last tick
            // actually drawn.
            maxLineX = lineXAll - tickSpacing;
            drawIndicator(mCanvas);
        } catch (Exception ignored) {
        } finally {
            // A frame is posted only when a canvas was actually locked; unlockCanvasAndPost is
            // what makes the frame visible.
            if (mCanvas != null) {
                surfaceHolder.unlockCanvasAndPost(mCanvas);
            }
        }
    }

    public final void drawIndicator(Canvas canvas) {
        // kedu 37 splits into the whole part 3 and the tenth 7 and is reported as 3.7. The
        // listener gets this on every repaint, even when the reading has not changed.
        String kedu_1 = String.valueOf(kedu / 10);
        String kedu_2 = String.valueOf(kedu % 10);
        if (listener != null) {
            listener.onReadingChanged(kedu_1 + "." + kedu_2);
        }

        Paint textPaint_1 = new Paint();
        textPaint_1.setAntiAlias(true);
        textPaint_1.setColor(0xFF1EB8F8);
        textPaint_1.setTextSize(largeTextSize);
        textPaint_1.measureText(kedu_1);
        Rect bounds_1 = new Rect();
        textPaint_1.getTextBounds(kedu_1, 0, kedu_1.length(), bounds_1);

        Paint textPaint_2 = new Paint();
        textPaint_2.setAntiAlias(true);
        textPaint_2.setColor(0xFF666666);
        textPaint_2.setTextSize(smallTextSize);
        textPaint_2.measureText(kedu_2);
        Rect bounds_2 = new Rect();
        textPaint_2.getTextBounds(kedu_2, 0, kedu_2.length(), bounds_2);

        // The indicator bitmap is centred on lineX and stretched to the full screen height.
        RectF rectF = new RectF(lineX - rulerBitmap.getWidth() / 2f, 0, lineX + rulerBitmap.getWidth() / 2f, (float) screenHeight);
        canvas.drawBitmap(rulerBitmap, null, rectF, null);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                // A drag only starts when the touch lands within twice edgeOffset of the
                // indicator.
                if (Math.abs(x - lineX) <= edgeOffset * 2) {
                    lastTouchX = x;
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();
                if (dragging) {
                    // The indicator moves by the change since the last event, so it keeps its
                    // offset from the finger.
                    float deltaX = x - lastTouchX;
                    lineX += deltaX;
                    if (lineX < edgeOffset) {
                        lineX = edgeOffset;
                    } else if (lineX > maxLineX) {
                        lineX = maxLineX;
                    }
                    // Rounds to the nearest tick: a position 3.6 tick widths right of the first
                    // tick gives kedu 4. lineX itself is not snapped to the tick.
                    kedu = Math.round((lineX - edgeOffset) / tickSpacing);
                    lastTouchX = x;
                    drawRuler();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                x = event.getX();
                y = event.getY();
                dragging = false;
                // Up and cancel both end the drag and repaint once more.
                lastTouchX = -1;
                drawRuler();
                break;
            default:
        }
        // Returning true for every action keeps the following move and up events coming to this
        // view.
        return true;
    }

    public int getKedu() {
        return kedu;
    }

    /**
     * Changes only the reading. lineX stays where it is, so the indicator and the reading can
     * disagree until the next drag recomputes kedu.
     */
    public void setKedu(int kedu) {
        this.kedu = kedu;
        drawRuler();
    }

    public float getLineX() {
        return lineX;
    }

    /**
     * Moves the indicator without recomputing kedu and without clamping it to the tick range.
     */
    public void setLineX(float lineX) {
        this.lineX = lineX;
        drawRuler();
    }

    /**
     * The listener receives the formatted reading from drawIndicator on every repaint.
     */
    public void setIMobileMonitoring(SelectListener listener) {
        this.listener = listener;
    }

}
