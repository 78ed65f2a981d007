/*
 * Shows one network's usage, with the mobile flag from the arguments choosing the layout, the
 * DataController totals and the per-app figure that rows show and sort by. Each onResume re-reads
 * today's and till-date totals, copies the app list, sorts it by that network's use, biggest
 * first, and sets a new adapter. The mobile layout adds a plan panel filled from the user's plan
 * valid today, and a button that asks the enclosing HomeFragment to switch to the plan tab.
 */
package com.dalsafen.checkdatausage.UI.View.Fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Operations.Util.DBQueries;
import com.dalsafen.checkdatausage.Operations.Util.DataController;
import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.Operations.Util.FileSize;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.UI.Model.AppItemExtended;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;
import com.dalsafen.checkdatausage.databinding.FrgMobileTabBinding;
import com.dalsafen.checkdatausage.databinding.FrgWifiTabBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The Mobile or the Wifi tab: today's and till-date use from DataController and the apps by use,
 * most first. The Mobile tab also shows the user's plan.
 */
public class UsageTabFragment extends Fragment {
    /**
     * Read from the arguments in onCreateView; onResume, usage and the adapter all rely on it.
     */
    private boolean mobile;
    /**
     * Null on the wifi tab; showPlan, its only user, runs only when mobile is true.
     */
    private FrgMobileTabBinding mobileBinding;
    private TextView todayUsageTxt;
    private TextView consumeDataTxt;
    private RecyclerView rView;

    public static UsageTabFragment newInstance(boolean mobile) {
        UsageTabFragment tab = new UsageTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("mobile", mobile);
        tab.setArguments(args);
        return tab;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mobile = getArguments().getBoolean("mobile");
        if (mobile) {
            mobileBinding = FrgMobileTabBinding.inflate(inflater, container, false);
            todayUsageTxt = mobileBinding.todayUsageTxt;
            consumeDataTxt = mobileBinding.consumeDataTxt;
            rView = mobileBinding.rView;
            // HomeFragment is found by content_main in the same fragment manager that holds this
            // tab; selecting position 2 makes it replace this tab with a PlanFragment.
            mobileBinding.setYourPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeFragment) getParentFragmentManager().findFragmentById(R.id.content_main)).selectTab(2);
                }
            });
            return mobileBinding.getRoot();
        }
        FrgWifiTabBinding wifiBinding = FrgWifiTabBinding.inflate(inflater, container, false);
        todayUsageTxt = wifiBinding.todayUsageTxt;
        consumeDataTxt = wifiBinding.consumeDataTxt;
        rView = wifiBinding.rView;
        return wifiBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        DataController data = DataController.getInstance();
        long tillDate = mobile ? data.mTotal_tillDate : data.wTotal_tillDate;
        GlobalMethods.setFormatedTextONTextView(FileSize.getReadableFileSize(mobile ? data.mTotal_Today : data.wTotal_Today), todayUsageTxt, getActivity());
        GlobalMethods.setFormatedTextONTextView(FileSize.getReadableFileSize(tillDate), consumeDataTxt, getActivity());
        // The sort works on a copy, so the order of DataController's shared list is left alone; a
        // null list gives an empty one.
        List<AppItemExtended> apps = data.AppUsagelist == null ? new ArrayList<AppItemExtended>() : new ArrayList<>(data.AppUsagelist);
        Collections.sort(apps, new Comparator<AppItemExtended>() {
            @Override
            public int compare(AppItemExtended a, AppItemExtended b) {
                // Comparing b before a gives descending order, so an app with 42 MB of use is
                // listed before one with 3.5 MB; Long.compare avoids the overflow a subtraction
                // cast to int could hit.
                return Long.compare(usage(b), usage(a));
            }
        });
        // A new layout manager and adapter on every resume, so the rows always match the list just
        // sorted.
        rView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rView.setAdapter(new AppUsageAdapter(apps));
        if (mobile) {
            showPlan(tillDate);
        }
    }

    private long usage(AppItemExtended app) {
        return mobile ? app.mMobileUsage : app.mWifiUsage;
    }

    private void showPlan(long tillDate) {
        PlanDetail plan = PlanDetail.getPlanDetailObjectByQry(getActivity(), DBQueries.getUserValidPlanQuery_date_IsDefault_isActive(DateUtill.getDateTime()));
        // Exactly one of the two panels shows: noPlan when there is no user plan valid today, the
        // plan details when there is.
        mobileBinding.noPlan.setVisibility(plan == null ? View.VISIBLE : View.GONE);
        mobileBinding.linearDataPlan.setVisibility(plan == null ? View.GONE : View.VISIBLE);
        if (plan != null) {
            long planBytes = GlobalMethods.ConvertQtyToLong(plan.getDataQty(), plan.getDataUnit());
            GlobalMethods.setFormatedTextONTextView(FileSize.getReadableFileSize(planBytes), mobileBinding.dataPlanTxt, getActivity());
            mobileBinding.dataPlanDaysTxt.setText(DateUtill.GetDateNewFormat(plan.getStartDate()) + " - " + DateUtill.GetDateNewFormat(plan.getEndDate()));
            // Percent of the plan used, capped at 100; Math.max(1, ...) keeps a zero-byte plan
            // from dividing by zero. For example, 1 GB used of a 2 GB plan gives 50, and 3 GB used
            // gives 100.
            mobileBinding.myProgressBar.setProgress((int) Math.min(100, tillDate * 100 / Math.max(1, planBytes)));
        }
    }

    /**
     * Rows for the sorted copy; each bound row shows the app's icon, name and use on this tab's
     * network.
     */
    private class AppUsageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<AppItemExtended> apps;

        AppUsageAdapter(List<AppItemExtended> apps) {
            this.apps = apps;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_tracking_list_item, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the row's
            // views are looked up in onBindViewHolder.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            AppItemExtended app = apps.get(position);
            ImageView icon = holder.itemView.findViewById(R.id.app_icon);
            try {
                icon.setImageDrawable(holder.itemView.getContext().getPackageManager().getApplicationIcon(app.mPackageName));
            } catch (PackageManager.NameNotFoundException e) {
                icon.setImageResource(R.drawable.ic_default_app);
            }
            ((TextView) holder.itemView.findViewById(R.id.app_name)).setText(app.mName);
            ((TextView) holder.itemView.findViewById(R.id.datause)).setText(FileSize.getReadableFileSize(usage(app)));
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }
}
