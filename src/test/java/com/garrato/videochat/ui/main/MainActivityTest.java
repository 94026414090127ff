package com.garrato.videochat.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.garrato.videochat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.personal.ui.PersonalFragment;
import start.SignedIn;
import start.TestApplication;

/** J4: the main screen reached from the start shows four tabs; discovery first, a tap on a tab shows its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class MainActivityTest extends SignedIn.Backend {
    static List<Fragment> shown(MainActivity main) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Hidden tab fragments stay in the manager, so only the visible ones count.
            if (f.isVisible()) shown.add(f);
        }
        return shown;
    }

    @Test
    public void fourTabsAndSwitching() throws Exception {
        SignedIn.signIn(server, server.anchorIds().get(0));
        // The launcher runs 2500 ms, then the main screen is followed for 1500 ms.
        MainActivity main = (MainActivity) SignedIn.next(SignedIn.launch(2500), 1500);
        assertEquals(4, main.getBinding().navigation.getMenu().size());
        // Discovery is the first visible page.
        assertTrue(shown(main).get(0) instanceof app.discovery.anchor.HomeFragment);

        main.getBinding().navigation.setSelectedItemId(R.id.main_tab_personal);
        SignedIn.idleFor(1000);
        List<Fragment> now = shown(main);
        // Exactly one page is visible after the switch, so the previous tab is hidden.
        assertEquals(1, now.size());
        assertTrue(now.get(0) instanceof PersonalFragment);
    }
}
