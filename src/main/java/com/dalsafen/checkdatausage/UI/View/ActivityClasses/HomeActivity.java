/*
 * Hosts the app's main screen. onCreate inflates content_main, loads the ad, sets the alarm and,
 * on a fresh start only, puts HomeFragment in content_main; the menu swaps in SettingFragment and
 * back swaps HomeFragment in again. Each resume marks the activity resumed on UILApplication and
 * refreshes the usage details, and each pause marks it paused.
 */
package com.dalsafen.checkdatausage.UI.View.ActivityClasses;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Global.GlobalVariable;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.UILApplication;
import com.dalsafen.checkdatausage.UI.View.Fragments.HomeFragment;
import com.dalsafen.checkdatausage.UI.View.Fragments.SettingFragment;
import com.dalsafen.checkdatausage.databinding.ContentMainBinding;

/**
 * The home screen: the tabs, or the settings, in content_main above the ad holder.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentMainBinding binding = ContentMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        GlobalMethods.LoadAd_onView(binding.adHolder, this, GlobalVariable.MyAdSize.ADAPTIVE);
        GlobalMethods.SetAlarm(this);
        // On a recreation the fragment manager restores the fragment that was showing, and a new
        // one here would replace it and lose its state.
        if (savedInstanceState == null) {
            showContent(new HomeFragment());
        }
    }

    /**
     * The tab in content_frame lives in this activity's fragment manager, beside the tab host
     * that is its target, so it leaves with the host.
     */
    private void showContent(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment tab = manager.findFragmentById(R.id.content_frame);
        if (tab != null) {
            transaction.remove(tab);
        }
        // replace drops whatever sits in content_main, in the same transaction as the tab removal;
        // commit runs it asynchronously, after this method returns.
        transaction.replace(R.id.content_main, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UILApplication.activityResumed();
        // Runs on every return to the screen, from settings, a dialog or another app, so the
        // figures are current each time.
        GlobalMethods.RefreshDatauseDetail(this, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UILApplication.activityPaused();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_opion_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.nav_setting) {
            showContent(new SettingFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back only leaves the settings for the home tabs; from the home tabs it closes the
        // activity as usual.
        if (getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof SettingFragment) {
            showContent(new HomeFragment());
        } else {
            super.onBackPressed();
        }
    }
}
