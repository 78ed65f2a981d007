/*
 * Handles page loading for a WebView inside an activity. A progress dialog shown at construction
 * is dismissed when a page finishes, and load errors appear as both a toast and an alert. Mailto
 * links are handed to an email app, while every other link loads in the same view.
 */
package com.dalsafen.checkdatausage.UI.View.ActivityClasses;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.MailTo;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.lang.ref.WeakReference;

class WebClientSetup extends WebViewClient {

    /**
     * Weak reference so this client does not keep the activity alive; the dialogs are still built
     * from the activity present at construction.
     */
    private final WeakReference<Activity> mActivityRef;
    public AlertDialog errorDialog;
    private ProgressDialog progressBar;

    public WebClientSetup(Activity activity) {
        super();

        mActivityRef = new WeakReference<Activity>(activity);
        errorDialog = new AlertDialog.Builder(mActivityRef.get()).create();
        // The dialog appears as soon as the client is constructed, before any URL is loaded.
        progressBar = ProgressDialog.show(mActivityRef.get(), "Please Wait", "Loading...");

    }

    private Intent newEmailIntent(Activity context, String address, String subject, String body, String cc) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // A missing cc puts a null extra rather than an empty array.
        intent.putExtra(Intent.EXTRA_CC, cc == null ? null : new String[]{cc});
        // Types the intent as a mail message so that email apps can match it.
        intent.setType("message/rfc822");
        return intent;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i("", "Finished loading URL: " + url);
        if (progressBar.isShowing()) {
            progressBar.dismiss();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Log.e("", "Error: " + description);
        Toast.makeText(this.mActivityRef.get(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
        errorDialog.setTitle("Error");
        errorDialog.setMessage(description);
        // The OK listener is empty; pressing the button only closes the dialog.
        errorDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        errorDialog.show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every branch returns true, so the WebView never loads a URL on its own and non-mail
        // links are loaded explicitly below. A mailto link whose activity is gone also returns
        // true and opens nothing.
        if (url.startsWith("mailto:")) {
            Activity context = mActivityRef.get();
            if (context != null) {
                MailTo mailTo = MailTo.parse(url);
                try {
                    context.startActivity(newEmailIntent(context, mailTo.getTo(), mailTo.getSubject(), mailTo.getBody(), mailTo.getCc()));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Oh no! No email app found", Toast.LENGTH_SHORT).show();
                }
                // Reloads the current page after handing the mail link off.
                view.reload();
                return true;
            }
        } else {
            view.loadUrl(url);
        }
        return true;
    }

}
