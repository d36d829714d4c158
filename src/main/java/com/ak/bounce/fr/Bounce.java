/*
 * Hosts the Cocos2d-x game view with a billing test panel laid over it. onCreate wires each panel
 * button to a listener that holds this activity. The listeners fetch or change billing data on a
 * background thread through the methods here, which then post list refreshes back to the UI
 * thread. The sku field is shared state: the list's item listener sets it, and the buy and consume
 * listeners read it.
 */
package com.ak.bounce.fr;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.buongiorno.wrapper.billing.SkuDetail;
import com.buongiorno.wrapper.billing.dvwaa_2;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import java.util.ArrayList;

public class Bounce extends Cocos2dxActivity{

    static {
        // Loads the native game library when the class is first initialised, before any activity
        // instance exists.
        System.loadLibrary("cocos2dcpp");
    }

    /**
     * Set to this activity in onCreate so listeners can pass it to the wrapper.
     */
    Context context;
    /**
     * Null until a list item is tapped; the buy and consume buttons do nothing while it stays
     * null.
     */
    SkuDetail sku;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // addContentView adds the panel alongside the content the superclass set up in onCreate
        // rather than replacing it, and the panel fills the whole window.
        addContentView(View.inflate(this, R.layout.panel, null), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // One ListView is shared by the sku details, purchases and consume listeners, so they all
        // write to the same list.
        ListView listView = findViewById(R.id.listView);
        findViewById(R.id.authButton).setOnClickListener(new AuthClickListener(this));
        findViewById(R.id.skuDetailsButton).setOnClickListener(new SkuDetailsClickListener(this, listView));
        findViewById(R.id.purchasesButton).setOnClickListener(new PurchasesClickListener(this, listView));
        findViewById(R.id.buyButton).setOnClickListener(new BuyClickListener(this));
        findViewById(R.id.consumeButton).setOnClickListener(new ConsumeClickListener(this, listView));
        findViewById(R.id.manageSubsButton).setOnClickListener(new ManageSubsClickListener(this));
        listView.setOnItemClickListener(new SkuSelectionListener(this));
        // One listener instance serves all seven orientation buttons and tells them apart by view
        // id.
        OrientationClickListener orientationClickListener = new OrientationClickListener(this);
        for (int id : new int[]{R.id.autoRotateButton, R.id.landscapeRotateButton, R.id.potraitRotateButton,
                R.id.revLLandscapeRotateButton, R.id.revPotraitRotateButton,
                R.id.sensorLandscapeRotateButton, R.id.sensorPotraitRotateButton}) {
            findViewById(id).setOnClickListener(orientationClickListener);
        }
    }

    void retriveSkuDetails(String packageName, ListView listView) {
        // Runs on the caller's thread, a background one when called from the listeners, so the
        // wrapper call runs there; only the refresh is posted to the UI thread, where views must
        // be touched.
        runOnUiThread(new SkuDetailsListRefresh(this, listView, dvwaa_2.skuDetails(packageName)));
    }

    void retrievePurchases(String packageName, ListView listView) {
        runOnUiThread(new PurchasesListRefresh(this, listView, dvwaa_2.purchases(packageName)));
    }

    void consumePurchase(String packageName, String title, String productId, ListView listView) {
        // Consume comes before the purchases query, so the refreshed list is fetched only after
        // the consume call returns.
        dvwaa_2.consume(packageName, productId);
        runOnUiThread(new ConsumeListRefresh(this, listView, dvwaa_2.purchases(packageName)));
    }

    void refreshListAdapter(ListView listView, ArrayList list) {
        // A new adapter is set on each call; simple_list_item_1 shows each item through its
        // toString.
        listView.setAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, list));
    }

    void manageSubs() {
        dvwaa_2.manageSubscriptions(this);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RGBA8888 with a 16-bit depth buffer and no stencil buffer
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);

        return glSurfaceView;
    }

    private static class OrientationClickListener implements View.OnClickListener{

        private Activity activity;

        public OrientationClickListener(Activity activity){
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // Each id maps to one ActivityInfo orientation constant; autoRotate uses FULL_SENSOR,
            // which allows all four rotations.
            switch(view.getId()){
                case R.id.autoRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                    break;
                case R.id.landscapeRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
                case R.id.potraitRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    break;
                case R.id.revLLandscapeRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    break;
                case R.id.revPotraitRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                    break;
                case R.id.sensorLandscapeRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    break;
                case R.id.sensorPotraitRotateButton:
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    break;
                default:
                    // unknown views fall back to plain landscape
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
            }
        }
    }
}
