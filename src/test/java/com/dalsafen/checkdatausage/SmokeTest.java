package com.dalsafen.checkdatausage;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;

import com.dalsafen.checkdatausage.UI.View.ActivityClasses.HomeActivity;
import com.dalsafen.checkdatausage.Operations.Util.DataController;

import org.junit.Test;

public class SmokeTest extends AppTest {
    @Test
    public void homeRuns() {
        installApp("com.example.a", "A", 10001);
        stats.addUse(10001, ConnectivityManager.TYPE_MOBILE, System.currentTimeMillis() - 1000, 100, 50);
        HomeActivity home = start(HomeActivity.class);
        assertEquals(150, DataController.getInstance().mTotal_Today);
    }
}
