/*
 * Robolectric tests that drive the Bounce activity through its buttons and check the list view's
 * adapter, the selected sku, started activities and log lines against the stub billing classes.
 * click presses a button and waits until AsyncTask's serial executor has run everything queued
 * ahead of a marker task. It then idles the main looper so posted work lands before the adapter is
 * read. The static owned list in dvwaa_2 is the one state shared across tests, so it is emptied
 * after each.
 */
package com.ak.bounce.fr;

import static android.content.pm.ActivityInfo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.SkuDetail;
import com.buongiorno.wrapper.billing.dvwaa_2;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BounceTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly created
     * and resumed activity.
     */
    final Bounce bounce = Robolectric.buildActivity(Bounce.class).setup().get();
    final ListView listView = bounce.findViewById(R.id.listView);

    @After
    public void ownNothing() {
        // owned is static, so without this a product owned in one test would still be listed by
        // purchases in the next.
        dvwaa_2.owned.clear();
    }

    ListAdapter click(int button) throws InterruptedException {
        bounce.findViewById(button).performClick();
        CountDownLatch backgroundDone = new CountDownLatch(1);
        // The serial executor runs tasks in queue order, so this marker runs only after any task
        // the click queued there first; the await fails the test after 10 seconds.
        AsyncTask.SERIAL_EXECUTOR.execute(backgroundDone::countDown);
        assertTrue(backgroundDone.await(10, TimeUnit.SECONDS));
        // Runs what was posted to the main looper meanwhile, so the adapter returned reflects the
        // finished work.
        shadowOf(Looper.getMainLooper()).idle();
        return listView.getAdapter();
    }

    void select(int position) {
        // Position also serves as the row id; the row view comes from the adapter, so the item
        // click listener gets a real row.
        listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
    }

    void ownFirstProduct() {
        // The first product read from products.tsv, which the tests expect to be gas.
        dvwaa_2.owned.add(dvwaa_2.skuDetails(bounce.getPackageName()).get(0));
    }

    @Test
    public void skuDetailsListsTheStoresProducts() throws Exception {
        ListAdapter products = click(R.id.skuDetailsButton);
        assertEquals(3, products.getCount());
        assertEquals("gas", ((SkuDetail) products.getItem(0)).productId);
    }

    @Test
    public void tappingARowSelectsItsProduct() throws Exception {
        ListAdapter products = click(R.id.skuDetailsButton);
        select(1);
        // Same object, not an equal copy: the selected sku is the adapter's own row item.
        assertSame(products.getItem(1), bounce.sku);
    }

    @Test
    public void buyStartsTheStoreWithTheSelectedProductAndIsNotPaid() throws Exception {
        click(R.id.buyButton);
        // With no product selected yet, buy starts no activity.
        assertNull(shadowOf(bounce).getNextStartedActivityForResult());
        click(R.id.skuDetailsButton);
        select(1);
        click(R.id.buyButton);
        Intent intent = shadowOf(bounce).getNextStartedActivityForResult().intent;
        assertEquals(BillingActivity_.class.getName(), intent.getComponent().getClassName());
        Activity store = Robolectric.buildActivity(BillingActivity_.class, intent).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
        // Only setInfo sets the stub's productId, so a log line naming premium shows buy passed a
        // product id containing premium before the store opened.
        assertTrue(ShadowLog.getLogsForTag("BillingActivity_").get(0).msg.contains("premium"));
    }

    @Test
    public void purchasesListsOnlyOwnedProducts() throws Exception {
        // Nothing is owned yet, so the purchases list starts empty.
        assertEquals(0, click(R.id.purchasesButton).getCount());
        ownFirstProduct();
        ListAdapter owned = click(R.id.purchasesButton);
        assertEquals(1, owned.getCount());
        assertEquals("gas", ((SkuDetail) owned.getItem(0)).productId);
    }

    @Test
    public void consumeRemovesTheSelectedPurchase() throws Exception {
        ownFirstProduct();
        click(R.id.purchasesButton);
        select(0);
        // consume drops every owned entry with the selected productId, so the refreshed list and
        // owned are both empty.
        assertEquals(0, click(R.id.consumeButton).getCount());
        assertTrue(dvwaa_2.owned.isEmpty());
    }

    @Test
    public void manageSubsOpensTheStoresScreen() {
        bounce.findViewById(R.id.manageSubsButton).performClick();
        // Checked right after the click with no wait, so the store must start on the main thread
        // during the click.
        assertEquals(BillingActivity_.class.getName(),
                shadowOf(bounce).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void authSignsInForThePackage() throws Exception {
        click(R.id.authButton);
        // The stub logs the context's package name, so this shows sign-in was asked for with this
        // app's context.
        assertTrue(ShadowLog.getLogsForTag("dvwaa_2").get(0).msg.contains("com.ak.bounce.fr"));
    }

    @Test
    public void startsWithThePanelOverTheGlView() {
        ViewGroup content = bounce.findViewById(android.R.id.content);
        // The base activity's content is a FrameLayout whose first child is the GL view from
        // onCreateView.
        assertTrue(((FrameLayout) content.getChildAt(0)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        // A shared root view shows the button panel was added to the same window as the GL view.
        assertEquals(bounce.findViewById(R.id.listView).getRootView(), content.getRootView());
    }

    @Test
    public void eachRotateButtonRequestsTheOrientationItNames() {
        // Each pair is a button id and the orientation it must request; clicks run in turn, so
        // each must replace the previous request.
        int[][] buttons = {{R.id.autoRotateButton, SCREEN_ORIENTATION_FULL_SENSOR},
                {R.id.landscapeRotateButton, SCREEN_ORIENTATION_LANDSCAPE},
                {R.id.potraitRotateButton, SCREEN_ORIENTATION_PORTRAIT},
                {R.id.revLLandscapeRotateButton, SCREEN_ORIENTATION_REVERSE_LANDSCAPE},
                {R.id.revPotraitRotateButton, SCREEN_ORIENTATION_REVERSE_PORTRAIT},
                {R.id.sensorLandscapeRotateButton, SCREEN_ORIENTATION_SENSOR_LANDSCAPE},
                {R.id.sensorPotraitRotateButton, SCREEN_ORIENTATION_SENSOR_PORTRAIT}};
        for (int[] button : buttons) {
            bounce.findViewById(button[0]).performClick();
            assertEquals(button[1], bounce.getRequestedOrientation());
        }
    }
}
