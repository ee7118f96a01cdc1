/*
 * Click listener whose onClick only reads a static field; nothing else happens.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int i = PastOrderFragment.DEFAULT_PAGE;
    }
}
