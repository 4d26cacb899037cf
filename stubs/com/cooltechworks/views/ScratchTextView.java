// Stand-in for com.cooltechworks.views.ScratchTextView (ScratchView library): a TextView covered until scratched.
package com.cooltechworks.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class ScratchTextView extends TextView {
    private static final int CELLS = 10;
    /**
     * The cover here is a 10 by 10 grid, and a touch clears the whole cell under it, so the
     * percent given to the listener moves in steps of 0.01 and a fully scratched grid calls
     * reveal(); the library instead erases along the finger's stroke and measures the cleared
     * pixels of its overlay.
     */
    private final boolean[] scratched = new boolean[CELLS * CELLS];
    private final Paint cover = new Paint();
    private int scratchedCount;
    private boolean revealed;
    private IRevealListener revealListener;

    public interface IRevealListener {
        void onRevealed(ScratchTextView view);

        /** percent: scratched share of the view, 0..1. */
        void onRevealPercentChangedListener(ScratchTextView view, float percent);
    }

    public ScratchTextView(Context context) {
        this(context, null);
    }

    public ScratchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ScratchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cover.setColor(Color.GRAY);
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    public boolean isRevealed() {
        return revealed;
    }

    /** Uncovers the whole text at once. */
    public void reveal() {
        if (revealed) return;
        revealed = true;
        invalidate();
        if (revealListener != null) revealListener.onRevealed(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (revealed || getWidth() == 0 || getHeight() == 0
                || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)) {
            return true;
        }
        for (int h = 0; h <= event.getHistorySize(); h++) {
            boolean last = h == event.getHistorySize();
            scratchAt(last ? event.getX() : event.getHistoricalX(h), last ? event.getY() : event.getHistoricalY(h));
        }
        return true;
    }

    private void scratchAt(float x, float y) {
        int col = Math.min(CELLS - 1, Math.max(0, (int) (x * CELLS / getWidth())));
        int row = Math.min(CELLS - 1, Math.max(0, (int) (y * CELLS / getHeight())));
        if (scratched[row * CELLS + col] || revealed) return;
        scratched[row * CELLS + col] = true;
        scratchedCount++;
        invalidate();
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, scratchedCount / (float) scratched.length);
        }
        if (scratchedCount == scratched.length) reveal();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (revealed) return;
        float w = getWidth() / (float) CELLS;
        float h = getHeight() / (float) CELLS;
        for (int i = 0; i < scratched.length; i++) {
            if (!scratched[i]) {
                float left = (i % CELLS) * w;
                float top = (i / CELLS) * h;
                canvas.drawRect(left, top, left + w, top + h, cover);
            }
        }
    }
}
