/*
 * Turns a view click into a ClickHandler.onViewClicked call that carries the fixed position from
 * construction, so one handler can tell its listeners apart.
 */
package app.ui.click;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int position;

    public ViewClickListener(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onViewClicked(position, v);
    }

    public interface ClickHandler {
        void onViewClicked(int position, View v);
    }
}
