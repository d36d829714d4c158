/*
 * Defers a refreshListAdapter call on the stored activity with the stored list view and list;
 * since the list is held by reference, whatever it contains at run time is what that call
 * receives.
 */
package com.ak.bounce.fr;

import android.widget.ListView;

import java.util.ArrayList;

/**
 * Keeps the view and list so refreshListAdapter runs later, on whichever thread calls run.
 */
class SkuDetailsListRefresh implements Runnable {
    final Bounce bounce;
    final ListView listView;
    final ArrayList list;

    SkuDetailsListRefresh(Bounce bounce, ListView listView, ArrayList list) {
        this.bounce = bounce;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public void run() {
        bounce.refreshListAdapter(listView, list);
    }
}
