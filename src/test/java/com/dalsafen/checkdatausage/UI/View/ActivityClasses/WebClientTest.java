/*
 * Tests WebClientSetup on a plain Activity. mailto links are turned into an ACTION_SEND intent
 * carrying the address, subject and body, and a toast is shown if no mail app can handle it. Other
 * URLs load in the WebView. Finishing a page hides the progress dialog the constructor showed, and
 * a load error shows a toast and errorDialog.
 */
package com.dalsafen.checkdatausage.UI.View.ActivityClasses;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebClientTest {

    @Test
    public void webClientHandlesMailLinksPagesAndErrors() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        WebClientSetup client = new WebClientSetup(activity);
        // The constructor shows a ProgressDialog, so it is the latest dialog right after
        // construction.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        WebView view = new WebView(activity);

        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:help@example.org?subject=Plan&body=Hello"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"help@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Plan", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checking on, startActivity fails when nothing resolves the intent, which
        // reaches the no-email-app toast; checking is turned off again afterwards.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:help@example.org"));
        assertEquals("Oh no! No email app found", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getApplication()).checkActivities(false);

        assertTrue(client.shouldOverrideUrlLoading(view, "https://example.org/faq"));
        assertEquals("https://example.org/faq", shadowOf(view).getLastLoadedUrl());

        assertTrue(progress.isShowing());
        client.onPageFinished(view, "https://example.org/faq");
        assertFalse(progress.isShowing());

        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the description is appended to the toast text.
        client.onReceivedError(view, -2, "host not found", "https://example.org/faq");
        assertEquals("Oh no! host not found", ShadowToast.getTextOfLatestToast());
        assertTrue(client.errorDialog.isShowing());
    }
}
