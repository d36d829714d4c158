/*
 * Opens subscription management through Bounce.manageSubs when its button is tapped, on the UI
 * thread.
 */
package com.ak.bounce.fr;

import android.view.View;

class ManageSubsClickListener implements View.OnClickListener {
    final Bounce bounce;
    ManageSubsClickListener(Bounce bounce) {
        this.bounce = bounce;
    }

    @Override
    public void onClick(View v) {
        bounce.manageSubs();
    }
}
