package com.garrato.videochat.ui.personal.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import start.SignedIn;
import com.kochava.base.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.billing.BillingRepository;
import app.databinding.ItemPriceBindingImpl;
import app.databinding.ActivityBalanceStoreBindingImpl;
import app.billing.ConsumeCallback;
import app.billing.SkuDetailsQuery;
import app.image.NativeUser;
import app.pay.dialog.PayPriceDialog;

/**
 * J19: the store lists the server's pay items; Play answers here only through the test's own calls
 * (the SKU details and a consumed purchase), and only a token the server was paid for is credited.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceStoreActivityTest extends SignedIn.Backend {
    @Test
    public void onlyAPaidPurchaseIsCreditedAndRefreshesTheGold() throws Exception {
        String id = SignedIn.signInAnchor(server);
        int gold = server.gold(id);
        BalanceStoreActivity activity = Robolectric.buildActivity(BalanceStoreActivity.class).setup().get();
        // The server lists five pay items.
        SignedIn.waitFor(() -> activity.viewModel.items.size() == 5);
        // a selected id read apart from the item (equal text, another string) marks its row: white price
        String recommended = activity.viewModel.getSelectedProductId().get();
        // new String makes a separate instance with equal text, so the row turns white only if the
        // selection is matched by content, not identity.
        activity.viewModel.getSelectedProductId().set(new String("gold_100"));
        SignedIn.idle(300);
        // Row 0 is expected to be the gold_100 item.
        android.view.View row = ((ActivityBalanceStoreBindingImpl) activity.binding).recycleView.getChildAt(0);
        assertEquals(android.graphics.Color.WHITE, ((ItemPriceBindingImpl) androidx.databinding.DataBindingUtil.getBinding(row)).mboundView3.getCurrentTextColor());
        // Restores the recommended item so the later buy uses it.
        activity.viewModel.getSelectedProductId().set(recommended);
        // Play callbacks are fed directly to this repository, as the class comment says.
        BillingRepository repository = activity.viewModel.billingViewModel.getRepository();

        // price_amount_micros is the price in millionths: 4990000 / 1000000 = 4.99, matching
        // "$4.99".
        new SkuDetailsQuery(repository, BillingClient.SkuType.INAPP).onSkuDetailsResponse(ok(), Collections.singletonList(new SkuDetails(
            "{\"productId\":\"gold_550\",\"type\":\"inapp\",\"price\":\"$4.99\",\"price_amount_micros\":4990000,"
                + "\"price_currency_code\":\"USD\",\"title\":\"550 Gold\",\"description\":\"550 Gold\"}")));
        // The details reach the view model asynchronously, so the test waits for the map entry.
        SignedIn.waitFor(() -> activity.viewModel.getSkuDetailsMap().containsKey("gold_550"));

        // Buy: Play isn't there, so the app says so and offers a retry.
        ((ActivityBalanceStoreBindingImpl) activity.binding).buyButton.performClick();
        // With no Play connection, the buy both toasts and keeps a retry dialog open.
        SignedIn.waitFor(() -> "Google Play is not available".equals(ShadowToast.getTextOfLatestToast()) && activity.getDialog() != null);

        // Play reports a consumed purchase that the server was not paid for: nothing is credited.
        new ConsumeCallback(purchase("unpaid-token"), repository).onConsumeResponse(ok(), "unpaid-token");
        SignedIn.waitFor(() -> "The payment has not been received".equals(ShadowToast.getTextOfLatestToast()));
        // The unpaid token changes neither the balance nor the order table.
        assertEquals(gold, server.gold(id));
        assertTrue(server.records("order").isEmpty());

        // The token must be marked paid before the consume callback, or the credit is refused like
        // the unpaid one.
        server.markPaid("paid-token");
        new ConsumeCallback(purchase("paid-token"), repository).onConsumeResponse(ok(), "paid-token");
        // 550 is the amount of the gold_550 product, added to the balance read at the start.
        SignedIn.waitFor(() -> NativeUser.getInstance().getUser().getGold() == gold + 550);
        List<Map<String, Object>> orders = server.records("order");
        assertEquals(1, orders.size());
        assertEquals("gold_550", orders.get(0).get("product_id"));
        assertEquals("6", orders.get(0).get("from_type"));
        assertEquals(String.valueOf(gold + 550), activity.binding.numberView.getText().toString());
        // The purchase is expected to be the last recorded tracker event.
        Tracker.Event purchase = Tracker.getRecordedEvents().get(Tracker.getRecordedEvents().size() - 1);
        assertEquals(6, purchase.eventType);
        assertEquals("gold_550", purchase.data.get("name"));
        SignedIn.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayPriceDialog));
    }

    /**
     * Every simulated Play callback reports success.
     */
    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    /**
     * Purchases differ only by token. The product is always gold_550, and the token also forms the
     * orderId.
     */
    private static Purchase purchase(String token) throws Exception {
        return new Purchase("{\"orderId\":\"GPA." + token + "\",\"packageName\":\"com.garrato.videochat\",\"productId\":\"gold_550\","
            + "\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"" + token + "\",\"acknowledged\":false}", "signature");
    }
}
