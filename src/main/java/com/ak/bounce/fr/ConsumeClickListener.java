/*
 * Consumes the selected SKU's purchase on a background thread when consume is tapped, then lets
 * Bounce refresh the shared list.
 */
package com.ak.bounce.fr;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class ConsumeClickListener implements View.OnClickListener {

    final Bounce bounce;
    final ListView listView;

    @Override
    public void onClick(View v) {

        // Without a selection the tap is ignored.
        if (bounce.sku != null) {

            // wrapper API - asynchronous consume call
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    // sku is read again when the task runs, not when it is queued, so a selection
                    // made in between is the one consumed.
                    bounce.consumePurchase("com.buongiorno.android.billingtest.trivialdrivesample.huawei",
                            bounce.sku.title,
                            bounce.sku.productId,
                            listView);
                }
            });
        }
    }

    ConsumeClickListener(Bounce bounce, ListView listView) {
        this.bounce = bounce;
        this.listView = listView;
    }
}
