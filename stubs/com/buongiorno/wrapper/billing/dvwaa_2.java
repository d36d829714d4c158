// Stand-in for the billing and sign-in service, which no registry serves. It answers unpaid: the store's
// products come from products.tsv beside it, and nothing but test code owns one.
package com.buongiorno.wrapper.billing;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class dvwaa_2 {

    static final String TAG = "dvwaa_2";

    public static final List<SkuDetail> owned = new CopyOnWriteArrayList<>();

    static int version;
    static String packageName;
    static String productId;
    static String type;
    static String payload;

    public static void setInfo(int version, String packageName, String productId, String type, String payload) {
        dvwaa_2.version = version;
        dvwaa_2.packageName = packageName;
        dvwaa_2.productId = productId;
        dvwaa_2.type = type;
        dvwaa_2.payload = payload;
    }

    public static void doAuthActions(Context context) {
        Log.i(TAG, "sign-in requested for " + context.getPackageName());
    }

    public static ArrayList<SkuDetail> skuDetails(String packageName) {
        ArrayList<SkuDetail> products = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                dvwaa_2.class.getResourceAsStream("products.tsv"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] fields = line.split("\t");
                products.add(new SkuDetail(fields[0], fields[1], fields[2]));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return products;
    }

    public static ArrayList<SkuDetail> purchases(String packageName) {
        return new ArrayList<>(owned);
    }

    public static void consume(String packageName, String productId) {
        owned.removeIf(sku -> sku.productId.equals(productId));
    }

    public static void manageSubscriptions(Context context) {
        context.startActivity(new Intent(context, BillingActivity_.class));
    }
}
