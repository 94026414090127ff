package com.garrato.videochat.ui.personal.pay.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import start.SignedIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J24: the consumption details list the user's gold log from page 1. */
@RunWith(RobolectricTestRunner.class)
public class PayRecordActivityTest extends SignedIn.Backend {
    @Test
    public void goldLogIsListed() throws Exception {
        String id = SignedIn.signInAnchor(server);
        // Adding 40 gold creates a log entry, listed as "Reward" with the amount 40.
        server.addGold(id, 40);
        PayRecordActivity activity = Robolectric.buildActivity(PayRecordActivity.class).setup().get();
        SignedIn.waitFor(() -> !activity.viewModel.records.isEmpty());
        // The list builds its rows only after measure and layout, so collect would find no texts
        // without them.
        activity.binding.listView.measure(0, 0);
        activity.binding.listView.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>();
        collect(activity.binding.listView, texts);
        assertTrue(texts.toString(), texts.contains("Reward"));
        assertTrue(texts.toString(), texts.contains("40"));
        // The progress view is hidden once the first page has loaded.
        assertEquals(View.GONE, activity.binding.progress.getVisibility());
    }

    /**
     * Depth-first walk that keeps every TextView's text, empty ones included. Other leaf views are
     * ignored.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
