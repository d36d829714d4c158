/*
 * Records the tapped list row as the SKU that buy and consume act on.
 */
package com.ak.bounce.fr;

import android.view.View;
import android.widget.AdapterView;

import com.buongiorno.wrapper.billing.SkuDetail;

class SkuSelectionListener implements AdapterView.OnItemClickListener {

    final Bounce bounce;

    @Override
    public void onItemClick(AdapterView<?> p, View v, int position, long id) {

        v.setSelected(true);
        // The cast needs the row to hold a SkuDetail; any other item type throws
        // ClassCastException.
        bounce.sku = (SkuDetail) p.getItemAtPosition(position);
    }

    SkuSelectionListener(Bounce bounce) {
        this.bounce = bounce;
    }
}
