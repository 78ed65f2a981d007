/*
 * Uses Robolectric to check three things. Each generated view binding must inflate, and each of
 * its public view fields must be the view its root finds by that id. The Speedometer must paint a
 * different colour at one fixed pixel once it is given a speed. In debug mode the app must start
 * IPLogService, which copies this process's device log lines into a full daily file and a self
 * file. Both view tests inflate through the themed inflater helper, and the log test reads the
 * service's files through waitFor.
 */
package com.dalsafen.checkdatausage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dalsafen.checkdatausage.Global.GlobalVariable;
import com.dalsafen.checkdatausage.Operations.service.IPLogService;
import com.dalsafen.checkdatausage.UI.View.Custom.Speedometer;
import com.dalsafen.checkdatausage.databinding.LayoutCircleBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ViewsAndServicesTest extends AppTest {
    /**
     * Each name gets "Binding" appended and is loaded from the databinding package, so "Footer"
     * becomes com.dalsafen.checkdatausage.databinding.FooterBinding, and a name with no such class
     * fails with ClassNotFoundException.
     */
    private static final String[] BINDINGS = {"ContentMain", "DailyLimitView", "DialogRateUsView", "DialogSuccessLottiview",
            "DialogWithBannerAd", "ExpiredplanItem", "Footer", "FrgAboutView", "FrgFaq", "FrgFeedback", "FrgHome", "FrgMobileTab",
            "FrgOtherTab", "FrgOtherTabSubLayout", "FrgPlanTab", "FrgPlanTabSubLayout", "FrgWifiTab", "LayoutCircle", "LayoutFour",
            "LayoutOne", "LayoutThree"};

    private LayoutInflater inflater() {
        // The AppThemeWithActionBar wrapper gives the layouts a theme to resolve their attributes
        // from, because the bare app context is not themed.
        return LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppThemeWithActionBar));
    }

    @Test
    public void everyBindingInflatesAndBindsItsViews() throws Exception {
        for (String name : BINDINGS) {
            bindsItsViews(Class.forName("com.dalsafen.checkdatausage.databinding." + name + "Binding"));
        }
        bindsItsViews(com.dalsafen.systweakapppromotionlib.databinding.DalsafenBottomAdViewBinding.class);
    }

    private void bindsItsViews(Class<?> type) throws Exception {
        // inflate is static on each binding class, so it is invoked with a null receiver.
        ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater());
        View root = binding.getRoot();
        // getFields returns only public fields, inherited ones included; each non-static one is
        // cast to View, so a public non-View field would fail with ClassCastException.
        for (Field field : type.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            View view = (View) field.get(binding);
            // The message names the binding and the field, for example "FooterBinding.x", so a
            // failure points at the view that was bound wrongly.
            assertSame(type.getSimpleName() + "." + field.getName(), view, root.findViewById(view.getId()));
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void speedometerDrawsTheSpeedItIsGiven() {
        Speedometer dial = LayoutCircleBinding.inflate(inflater()).Speedometer;
        // Measuring and laying out at exactly 400 by 240 fixes the dial's frame to match the
        // bitmap, so the probed pixel falls at a known spot.
        dial.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        dial.layout(0, 0, 400, 240);
        // The colour is sampled before any speed is set and is expected to be menu_text; after
        // onSpeedChanged(80) the same pixel must be colorPrimary.
        int offColor = drawnAtTheTop(dial);
        dial.onSpeedChanged(80);
        assertEquals(app.getColor(R.color.colorPrimary), drawnAtTheTop(dial));
        assertEquals(app.getColor(R.color.menu_text), offColor);
    }

    private int drawnAtTheTop(Speedometer dial) {
        Bitmap bitmap = Bitmap.createBitmap(400, 240, Bitmap.Config.ARGB_8888);
        dial.draw(new Canvas(bitmap));
        // The probe is at x 200 and y 240 - 48 - 176 = 16.
        return bitmap.getPixel(200, 240 - 48 - (200 - 24));
    }

    @Test
    public void debugLogServiceCopiesThisProcessLines() throws Exception {
        // The file named by DEVICE_LOG gets two lines from pid 77, one of which quotes "pid 0" in
        // its text, and three lines from pid 0; the trailing empty element ends the file with a
        // newline.
        Files.write(new File(System.getenv("DEVICE_LOG")).toPath(), String.join("\n",
                "12-17 11:11:11.111 (77) I System.out: another process",
                "12-17 11:11:11.111 (77) I System.out: another process quoting pid 0",
                "12-17 11:11:11.112 (0) I System.out: from stdout",
                "12-17 11:11:11.113 (0) E Amazon: from the store",
                "12-17 11:11:11.114 (0) D Tag: only in the full log",
                "").getBytes());
        // IsDebug is static, so the finally block resets it to keep later tests from running in
        // debug mode.
        GlobalVariable.IsDebug = true;
        try {
            // onCreate runs again with IsDebug set so that it starts the log service, whose intent
            // is then taken from the shadow app.
            app.onCreate();
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(IPLogService.class.getName(), started.getComponent().getClassName());
            ServiceController<IPLogService> service = Robolectric.buildService(IPLogService.class, started).create().startCommand(0, 1);
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            File dir = new File(Environment.getExternalStorageDirectory(), GlobalVariable.sDefaultLogFilePath);
            // The full log must hold the three pid-0 lines, while the self log holds only the
            // System.out and Amazon lines and leaves out the D Tag line.
            String all = waitFor(new File(dir, "logcat-" + day + ".log"), 3);
            String self = waitFor(new File(dir, "logcat-" + day + "_self.log"), 2);
            // Each copied entry ends with "  Version 1.0" followed by a newline and "</enc>".
            assertTrue(all, all.contains("(0) D Tag: only in the full log  Version 1.0\n</enc>"));
            assertTrue(self.contains("(0) I System.out: from stdout") && self.contains("(0) E Amazon: from the store"));
            assertTrue(all, !all.contains("another process") && !self.contains("only in the full log"));

            // Started again once its logcat has ended, the service runs a new dumper into a new file.
            for (int i = 0; i < 50 && service.get().getThreadIsStart(); i++) {
                Thread.sleep(100);
            }
            // The day's full log is deleted so that the restarted dumper writes a fresh file,
            // which then holds the three earlier pid-0 lines plus the appended one: four entries.
            assertTrue(new File(dir, "logcat-" + day + ".log").delete());
            Files.write(new File(System.getenv("DEVICE_LOG")).toPath(), "12-17 11:11:11.115 (0) D Tag: after a restart\n".getBytes(),
                    java.nio.file.StandardOpenOption.APPEND);
            service.startCommand(0, 2);
            assertTrue(waitFor(new File(dir, "logcat-" + day + ".log"), 4).contains("after a restart"));
        } finally {
            GlobalVariable.IsDebug = false;
        }
    }

    private static String waitFor(File file, int entries) throws Exception {
        String text = "";
        // With limit -1 the split keeps trailing empty pieces, so n markers give n + 1 pieces; the
        // loop polls every 100 ms for up to 10 s while there are fewer than entries markers.
        for (int i = 0; i < 100 && text.split("<enc>", -1).length <= entries; i++) {
            Thread.sleep(100);
            text = file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
        }
        // An exact count, so extra entries fail the test as surely as missing ones.
        assertEquals(entries, text.split("<enc>", -1).length - 1);
        return text;
    }
}
