/*
 * Starts the wrapper's auth actions off the main thread when the auth button is tapped, passing
 * the activity's context.
 */
package com.ak.bounce.fr;

import android.os.AsyncTask;
import android.view.View;

import com.buongiorno.wrapper.billing.dvwaa_2;

class AuthClickListener implements View.OnClickListener {

    final Bounce bounce;

    AuthClickListener(Bounce bounce) {
        this.bounce = bounce;
    }

    @Override
    public void onClick(View v) {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from the call is caught and dropped here, so nothing reaches
                    // the UI.
                    dvwaa_2.doAuthActions(bounce.context);
                } catch (Exception e) {
                }
            }
        });
    }
}
