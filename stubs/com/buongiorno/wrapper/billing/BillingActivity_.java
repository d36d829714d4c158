// Stand-in for the store's purchase screen, which no registry serves: it takes no payment.
package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class BillingActivity_ extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("BillingActivity_", "no payment taken for " + dvwaa_2.productId + " of " + dvwaa_2.packageName);
        setResult(RESULT_CANCELED);
        finish();
    }
}
