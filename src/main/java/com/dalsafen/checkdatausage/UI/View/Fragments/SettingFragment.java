/*
 * Runs the settings screen inflated from R.xml.setting. invalidateSettings binds the reset,
 * battery optimization, plan history and plan notification items; it runs when the view is created
 * and again on each resume, so handlers are set again rather than added. While resumed, the
 * fragment listens to its shared preferences and sets each changed list preference's summary to
 * the chosen entry. The battery item is hidden once the app is exempt from battery optimization,
 * and this is checked again when the system request with code 2 returns.
 */
package com.dalsafen.checkdatausage.UI.View.Fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Global.GlobalVariable;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.UI.View.ActivityClasses.PlanHistoryActivity;

import java.io.File;

public class SettingFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    private PreferenceScreen screen;


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A key with no preference on this screen gives null, and instanceof is false for null, so
        // such keys are ignored. clear() reports a null key, which findPreference rejects.
        Preference pref = key == null ? null : findPreference(key);

        // A list preference's summary becomes the label of its selected entry rather than the
        // stored value.
        if (pref instanceof ListPreference) {
            pref.setSummary(((ListPreference) pref).getEntry());
        }

    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        this.setPreferencesFromResource(R.xml.setting, rootKey);
    }

    @Override
    public void onResume() {
        super.onResume();
        invalidateSettings();
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        invalidateSettings();
    }

    /**
     * Opens the plan history screen; returning false leaves the click to the preference's default
     * handling.
     */
    private void SetPlanHistory() {
        Preference pref = findPreference("PLAN_HISTORY");
        pref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent intent = new Intent(getActivity(), PlanHistoryActivity.class);
                startActivity(intent);
                return false;
            }
        });

    }

    /**
     * The switch state is read from the app's own PreferenceManager key NOTI_PLAN.
     */
    private void SetPlanNoti() {

        SwitchPreferenceCompat pref = findPreference("NOTI_PLAN");
        pref.setChecked(PreferenceManager.getInstance().getBoolean("NOTI_PLAN"));
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                PreferenceManager.getInstance().putBoolean("NOTI_PLAN", (Boolean) newValue);
                GlobalMethods.RefreshDatauseDetail(getActivity(), true);
                GlobalMethods.SetAlarm(getActivity());
                return true;
            }
        });

    }

    /**
     * Only hides the preference when the package is already exempt from battery optimization; it
     * never makes it visible again.
     */
    private void initialsetup (Preference pref) {
        String packageName = getActivity().getPackageName();
        PowerManager pm = (PowerManager)  getActivity().getSystemService(Context.POWER_SERVICE);
        if(pm.isIgnoringBatteryOptimizations(packageName)){
            pref.setVisible(false);
        }
    }

    private void invalidateSettings() {
        screen = getPreferenceScreen();

        ResetAppSetter.setupResetApp(new ResetAppSetter());
        SetBatteryOpt();

        SetPlanHistory();
        SetPlanNoti();

    }

    public  void SetBatteryOpt() {
        Preference batteryOptimization = findPreference("IGNORE_BATTERY_OPT");

        initialsetup(batteryOptimization);
        batteryOptimization.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                // Request code 2 is matched in onActivityResult to recheck the exemption after the
                // system screen closes.
                startActivityForResult(intent, 2);
                return false;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 2) {
            Preference battery = findPreference("IGNORE_BATTERY_OPT");
            initialsetup(battery);
        }
    }

    /**
     * Inner class that wires the reset item and runs the reset through the outer fragment's
     * activity and preferences.
     */
    public class ResetAppSetter {

        private ResetAppSetter() {
        }

        /**
         * Enables the reset item and opens the confirmation dialog on click; returning false
         * leaves the click to default handling.
         */
        private void ResetAppSetting() {
            Preference reset = findPreference("RESET_APP");
            reset.setEnabled(true);
            reset.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    showResetDialog(ResetAppSetter.this);
                    return false;
                }
            });
        }

        public static void showResetDialog(ResetAppSetter resetAppSetter) {
            resetAppSetter.OpenResetDialog();
        }

        /**
         * Yes clears GlobalVariable.sti, then wipes the app data and restarts; No only closes the
         * dialog.
         */
        private void OpenResetDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    getActivity());

            builder.setTitle(getResources().getString(R.string.resetapp1));
            builder.setMessage(getResources().getString(R.string.resetapp_dialog_msg));
            builder.setPositiveButton(getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            GlobalVariable.sti = null;
                            clearApplicationData();
                        }
                    });

            builder.setNegativeButton(getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                        }
                    });

            AlertDialog alertdialog = builder.create();
            alertdialog.show();

        }


        public static void setupResetApp(ResetAppSetter resetAppSetter) {
            resetAppSetter.ResetAppSetting();
        }

        /**
         * Clears the loaded settings and deletes every entry in the app data directory (the parent
         * of the cache directory) except "lib", then relaunches the launch activity in a new task
         * and finishes the current one.
         */
        public void clearApplicationData() {
            // The loaded settings go too, or they would be written back at the next change.
            getPreferenceManager().getSharedPreferences().edit().clear().commit();
            // The app data directory is taken as the parent of the cache directory; each entry in
            // it except "lib" is deleted recursively.
            File cache = getActivity().getCacheDir();
            File appDir = new File(cache.getParent());
            if (appDir.exists()) {
                String[] children = appDir.list();
                for (String s : children) {
                    if (!s.equals("lib")) {
                        deleteDir(new File(appDir, s));
                        Log.i("ResetDelete",
                                "File /data/data/APP_PACKAGE/" + s
                                        + " DELETED *******************");
                    }
                }
            }

            // Restart
            Intent mStartActivity = getActivity().getPackageManager()
                    .getLaunchIntentForPackage(getActivity().getPackageName());
            // The launch activity is started in a new task with CLEAR_TOP, and the current
            // activity finishes so the app comes back up with empty data.
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(mStartActivity);
            getActivity().finish();
        }

        /**
         * Deletes a directory tree bottom-up and returns whether dir itself was removed. A failed
         * file delete shows a toast but the loop goes on. For example, a directory holding a.txt
         * and a subdirectory b deletes a.txt, then b's contents and b, then the directory. A plain
         * file passed in is removed directly by the final delete.
         */
        public boolean deleteDir(File dir) {

            if (dir != null && dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    File f = new File(dir, children[i]);
                    if (f.isDirectory()) {
                        deleteDir(f);
                    } else {
                        boolean success = f.delete();
                        if (!success) {
                            Toast.makeText(getActivity(), "Deletion Fails!", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }
            return dir.delete();
        }
    }
}
