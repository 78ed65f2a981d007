/*
 * Each screen is reached only through the intent the previous one started, so a break in that
 * chain fails the run here. launch numbers the screens through the screen field, so the printed
 * headings and PNG names follow the order of the walk.
 */
package com.dalsafen.checkdatausage;


import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsafen.checkdatausage.UI.View.ActivityClasses.TutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not one of the tests: starts the app as a phone does, from the
 * launcher intent, follows the screens a new user sees, prints each one's activity and visible
 * texts, and saves a picture of it under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    /**
     * Counts screens across launch calls and numbers both the printed heading and the PNG file.
     */
    private int screen = 0;

    @Test
    public void startTheApp() throws Exception {
        installApp("com.example.mail", "Mail", 10001);
        installApp("com.example.video", "Video", 10002);
        // Mail and Video get mobile use earlier today and Video also gets wifi use, so the usage
        // screens have figures and a list to order.
        stats.addUse(10001, ConnectivityManager.TYPE_MOBILE, earlierToday(), 3_500_000, 500_000);
        stats.addUse(10002, ConnectivityManager.TYPE_MOBILE, earlierToday(), 42_000_000, 1_000_000);
        stats.addUse(10002, ConnectivityManager.TYPE_WIFI, earlierToday(), 250_000_000, 5_000_000);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> splash = launch(launch);
        // The user grants usage access in the phone's settings and comes back.
        grantUsageAccess();
        // To the splash activity, a pause and a resume is what a return from the settings screen
        // looks like.
        splash.pause().resume();
        ActivityController<? extends Activity> tutorial = launch(nextStarted(splash.get()));
        ((TutorialActivity) tutorial.get()).letsgo.performClick();
        launch(nextStarted(tutorial.get()));
    }

    private ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The latest dialog before setup, so a dialog is printed only if this activity opened a
        // new one.
        Dialog before = ShadowDialog.getLatestDialog();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        View root = controller.get().getWindow().getDecorView();
        System.out.println("== screen " + (++screen) + ": " + type.getSimpleName());
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != before && dialog.isShowing()) {
            System.out.println("== dialog over it:");
            root = dialog.getWindow().getDecorView();
            printTexts(root);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Bitmap.createBitmap rejects a zero width or height, so a view that has not been laid out
        // still gives a 1x1 picture.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // Named by screen number and activity; for example, the second screen, TutorialActivity,
        // goes to 2-TutorialActivity.png.
        try (FileOutputStream out = new FileOutputStream(new File(dir, screen + "-" + type.getSimpleName() + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return controller;
    }

    private static void printTexts(View view) {
        // A hidden or off-screen view and everything under it is skipped, so only text a user
        // could see is printed.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks become " / " so each text stays on one output line.
            System.out.println("   " + ((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
