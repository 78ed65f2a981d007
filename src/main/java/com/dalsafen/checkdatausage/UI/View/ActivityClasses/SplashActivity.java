/*
 * Gates the app on usage access. onResume checks the permission every time the screen comes to the
 * front, and either forwards to the tutorial or the home screen and finishes, or shows a dialog
 * that can't be cancelled and leads to the usage access settings. The Is_TutorialShown flag picks
 * the next screen, so PreferenceManager must already be initialised when this runs.
 */
package com.dalsafen.checkdatausage.UI.View.ActivityClasses;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.R;

/**
 * The launcher. Asks for usage access until it is granted, then opens the tutorial the first
 * time and the home screen afterwards.
 */
public class SplashActivity extends AppCompatActivity {
    private AlertDialog permissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    /**
     * Runs again on the return from the usage access settings.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (GlobalMethods.doIHavePermission(this)) {
            Class<?> next = PreferenceManager.getInstance().getBoolean("Is_TutorialShown") ? HomeActivity.class : TutorialActivity.class;
            startActivity(new Intent(this, next));
            finish();
        } else if (permissionDialog == null || !permissionDialog.isShowing()) {
            permissionDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.permission_required)
                    .setMessage(R.string.data_access_permission)
                    .setCancelable(false)
                    .setPositiveButton(R.string.giv_permission, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The button closes the dialog and opens the settings; coming back
                            // resumes this activity, the check runs again and a new dialog shows
                            // if access is still missing.
                            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                        }
                    })
                    .show();
        }
    }
}
