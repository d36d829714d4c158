/*
 * Starts the billing activity for the selected SKU when buy is tapped.
 */
package com.ak.bounce.fr;

import android.content.Intent;
import android.view.View;

import com.buongiorno.wrapper.MainApplication;
import com.buongiorno.wrapper.StartActivity;
import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.dvwaa_2;

class BuyClickListener implements View.OnClickListener {

    final Bounce bounce;

    @Override
    public void onClick(View v) {

        // Nothing happens until a list item has been selected.
        if (bounce.sku != null) {

            // purchase activity start sample code

            Intent blankIntent = new Intent(MainApplication.context, BillingActivity_.class);
            // Purchase details go to the wrapper before the activity starts: a fixed package name,
            // the selected SKU's product id and type, and a fixed string.
            dvwaa_2.setInfo(3,
                    "com.buongiorno.android.billingtest.trivialdrivesample.huawei",
                    bounce.sku.productId,
                    bounce.sku.type,
                    "d3v3l0p3r"
            );
            StartActivity.startActivityForResult(bounce, blankIntent, 0);
        }
    }

    BuyClickListener(Bounce bounce) {
        this.bounce = bounce;
    }
}
