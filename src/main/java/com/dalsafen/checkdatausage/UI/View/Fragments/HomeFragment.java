/*
 * Keeps the three tabs in step with content_frame: each selection replaces it with a new fragment,
 * a UsageTabFragment for mobile at position 0 or wifi at 1, or at position 2 a PlanFragment seeded
 * with the kept form text. Leaving the plan tab copies its fields into limitText, daysText and
 * unitIndex, so a later PlanFragment opens with what was typed. A skip or save reported through
 * onActivityResult refreshes the figures, selects Mobile and empties the kept text.
 */
package com.dalsafen.checkdatausage.UI.View.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.databinding.FrgHomeBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * The Mobile, Wifi and Plan tabs. The tab shows in content_frame; the Plan tab reports skip and
 * save back here as its target fragment.
 */
public class HomeFragment extends Fragment {
    private FrgHomeBinding binding;
    private PlanFragment planFragment;
    // What was typed in the plan form before a switch to another tab.
    private String limitText = "";
    private String daysText = "";
    private int unitIndex = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrgHomeBinding.inflate(inflater, container, false);
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.mob));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.wifi));
        binding.tabs.addTab(binding.tabs.newTab().setText(R.string.plan));
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only leaving the plan tab copies anything, and only once the plan fragment's
                // editLimit is set, so a form whose views are not there yet is never read.
                if (tab.getPosition() == 2 && planFragment.editLimit != null) {
                    limitText = planFragment.editLimit.getText().toString().trim();
                    daysText = planFragment.editDays.getText().toString().trim();
                    unitIndex = planFragment.unitSpinner.getSelectedItemPosition();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // TabLayout selects the first added tab on its own before the listener is attached, so no
        // onTabSelected arrives for it and the opening tab is shown here instead.
        showTab(binding.tabs.getSelectedTabPosition());
    }

    public void selectTab(int position) {
        binding.tabs.getTabAt(position).select();
    }

    private void showTab(int position) {
        Fragment tab;
        if (position == 2) {
            planFragment = new PlanFragment(limitText, daysText, unitIndex);
            planFragment.setTargetFragment(this, 0);
            tab = planFragment;
        } else {
            tab = UsageTabFragment.newInstance(position == 0);
        }
        getParentFragmentManager().beginTransaction().replace(R.id.content_frame, tab).commit();
    }

    /**
     * The plan was skipped or saved: back to Mobile with fresh figures and an empty form.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GlobalMethods.RefreshDatauseDetail(getActivity(), true);
        selectTab(0);
        // Cleared only after selectTab(0), because leaving the plan tab fires onTabUnselected,
        // which would copy the form's text back in.
        limitText = "";
        daysText = "";
        unitIndex = 0;
    }
}
