/*
 * Checks under Robolectric that LoadingHelper sets the bar's max to 3000, blocks taps with a click
 * listener while the bar advances on the idled main looper, then hides the layout; hideLoading
 * ends early, and a null view or bar starts nothing.
 */
package com.renrimex.helpers;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingHelperTest {
    RelativeLayout box = new RelativeLayout(RuntimeEnvironment.getApplication());
    ProgressBar bar = new ProgressBar(box.getContext(), null, android.R.attr.progressBarStyleHorizontal);

    /**
     * Shared end state: layout gone, tap blocker removed, bar filled to its max.
     */
    void assertHidden() {
        assertEquals(View.GONE, box.getVisibility());
        assertFalse(box.hasOnClickListeners());
        assertEquals(bar.getMax(), bar.getProgress());
    }

    @Test
    public void fillsBarWhileBlockingTapsThenHides() {
        new LoadingHelper(box, bar);
        assertEquals(3000, bar.getMax());
        idleMainLooper(1500, MILLISECONDS);
        assertTrue(box.hasOnClickListeners());
        assertEquals(1520, bar.getProgress());
        // Total idle time reaches 3100 ms, past the 3000 max, so loading has ended.
        idleMainLooper(1600, MILLISECONDS);
        assertHidden();
    }

    @Test
    public void hideLoadingEndsAtOnce() {
        new LoadingHelper(box, bar).hideLoading();
        assertHidden();
    }

    @Test
    public void nullViewStartsNothing() {
        // Neither helper advances the bar or shows the blocker, yet hideLoading still hides the
        // layout despite a null bar.
        new LoadingHelper(null, bar);
        LoadingHelper helper = new LoadingHelper(box, null);
        idleMainLooper(4000, MILLISECONDS);
        assertEquals(0, bar.getProgress());
        assertEquals(View.VISIBLE, box.getVisibility());
        assertFalse(box.hasOnClickListeners());
        helper.hideLoading();
        assertEquals(View.GONE, box.getVisibility());
    }
}
