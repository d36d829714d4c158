/*
 * Loads the purchases for a fixed package name into the shared list when the purchases button is
 * tapped.
 */
package com.ak.bounce.fr;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class PurchasesClickListener implements View.OnClickListener {

    final Bounce bounce;
    final ListView listView;

    PurchasesClickListener(Bounce bounce, ListView listView) {
        this.bounce = bounce;
        this.listView = listView;
    }

    @Override
    public void onClick(View v) {

        // wrapper API - asynchronous purchases call
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                bounce.retrievePurchases("com.buongiorno.android.billingtest.trivialdrivesample.huawei", listView);
            }
        });
    }
}
