/*
 * Shows and edits the user's mobile data plan, made of a data limit with a unit, a number of days
 * and a start date. onViewCreated binds the views, fills the unit spinner and today's date, then
 * FillDetail loads the stored plan and picks which of the empty view, plan card and edit form is
 * visible; TabSwitchEvent then may reopen the form with the values given to the constructor. The
 * set button runs a chain of field checks, isPlanValid and a confirmation dialog whose Yes runs
 * SavePlan, which inserts or updates the plan, recomputes the daily limit, may raise the
 * exceeded-limit notification and reports RESULT_OK to the target fragment. The date picker
 * returns the chosen start date through onActivityResult with request code 0.
 */
package com.dalsafen.checkdatausage.UI.View.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.dalsafen.checkdatausage.Global.GlobalMethods;
import com.dalsafen.checkdatausage.Global.GlobalVariable;
import com.dalsafen.checkdatausage.Global.IadManager;
import com.dalsafen.checkdatausage.Operations.Util.AppNotications;
import com.dalsafen.checkdatausage.Operations.Util.DBQueries;
import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.Operations.Util.FileSize;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;
import com.dalsafen.checkdatausage.UI.View.DialogFragment.DatePickerDialogFragment;

import java.util.Calendar;

public class PlanFragment extends Fragment implements View.OnClickListener {
    /**
     * Today's date, captured when the fragment object is built; onViewCreated sets calendar back
     * to these three fields and shows them as the default start date.
     */
    public Calendar calendar = Calendar.getInstance();
    public int year = calendar.get(Calendar.YEAR);
    public int month = calendar.get(Calendar.MONTH);
    public int day = calendar.get(Calendar.DAY_OF_MONTH);

    public EditText editLimit;
    public EditText editDays;
    public Spinner unitSpinner;
    private TextView startDate_txt;
    private Button set_plan_button, plan_action, skip_button, insert_plan_btn;
    private LinearLayout layout_show_hide, emptyView;
    private CardView cardView;
    private TextView your_plan_info;
    /**
     * Plan loaded by FillDetail, or null when none matched; SavePlan inserts a new plan when this
     * is null and updates this row otherwise, then keeps the inserted object here.
     */
    private PlanDetail detail;
    /**
     * Form values given to the constructor, which TabSwitchEvent writes back into the form; empty
     * strings mean there is nothing to restore, and unitIndex is a position in the data_Units
     * array.
     */
    public String limitText, daysText;
    public int unitIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_plan_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        findView(view);
        SetSpinerAdapter();
        // Resets the calendar to the captured day so the start date shown is the day the fragment
        // was built.
        calendar.set(year, month, day);
        String dateFromCalenderObject = DateUtill.getDateFromCalenderObject(calendar);
        startDate_txt.setText(dateFromCalenderObject);
        // Both fields share one watcher, so typing in either clears the empty-field marks on both.
        editLimit.addTextChangedListener(limitTextWatcher);
        editDays.addTextChangedListener(limitTextWatcher);
        startDate_txt.setOnClickListener(this);
        set_plan_button.setOnClickListener(this);
        plan_action.setOnClickListener(this);
        skip_button.setOnClickListener(this);
        insert_plan_btn.setOnClickListener(this);
        // FillDetail must run before TabSwitchEvent, which compares the restored values with
        // detail and may override the visibility FillDetail set.
        FillDetail();
        TabSwitchEvent();

    }

    private void FillDetail() {
        // Queries with the current date-time; a null result means no plan applies now and only the
        // empty view is shown.
        detail = PlanDetail.getPlanDetailObjectByQry(getActivity(), DBQueries.getUserValidPlanQuery_date_IsDefault_isActive(DateUtill.getDateTime()));
        if (detail != null) {
            emptyView.setVisibility(View.GONE);
            layout_show_hide.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
            // The stored data unit is used directly as a spinner position, so it must stay a valid
            // index into data_Units.
            unitSpinner.setSelection(this.detail.getDataUnit());
            editLimit.setText(detail.getDataQty() + "");
            startDate_txt.setText(DateUtill.GetDateNewFormat(this.detail.getStartDate()));
            // The day count is not stored; it is derived from the start and end dates and written
            // back into the days field.
            long days = DateUtill.GetDaysbetwwenDatesDB(this.detail.getStartDate(), this.detail.getEndDate());
            editDays.setText(days + "");
            String planInfo = getPlanInfo(this.detail);
            your_plan_info.setText(planInfo);
            your_plan_info.append("\n");
            // The daily figure comes from the SET_LIMIT preference through getDailyLimit, not from
            // the plan row, so it shows whatever SavePlan last stored there.
            your_plan_info.append("Daily Usage Limit: " + getDailyLimit() + " per day");
            plan_action.setText(getResources().getString(R.string.update_plan));
            set_plan_button.setText(getResources().getString(R.string.update_plan));
        } else {
            emptyView.setVisibility(View.VISIBLE);
            layout_show_hide.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a plan from the current form without saving it and asks for confirmation; the dialog
     * cannot be cancelled, so only No or Yes closes it, and Yes saves through savePlanFromDialog.
     */
    private void OpenConfirmationDialog() {
        PlanDetail objectPlan = getPlanObject();
        // The daily limit in the message is computed from the form's limit, unit and day count
        // before anything is written.
        String message = getPlanInfo(objectPlan) + "\n\nYour daily limit is set to " + GlobalMethods.getDailyLimitCalculation(getActivity(), objectPlan.getDataQty(), objectPlan.getDataUnit(), getDays(objectPlan)) + " per day.\n\n Do you want to continue?\n";
        new AlertDialog.Builder(getActivity())
                .setTitle(getResources().getString(R.string.confirmation))
                .setMessage(message)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        savePlanFromDialog(PlanFragment.this);
                    }

                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                    }

                }).setCancelable(false)
                .create().show();


    }

    /**
     * Deletes the plan returned by the default-plan query, matched by its _id; does nothing when
     * that query finds no plan.
     */
    public static void RemoveDefaultPlan(Context context) {
        PlanDetail defaultplan = PlanDetail.getPlanDetailObjectByQry(context, DBQueries.getdefaultPlan());
        if (defaultplan != null) {
            defaultplan.deleteDetail("_id=?", defaultplan.get_id());
        }
    }

    /**
     * Saves the form: the default plan is removed first, then the form is inserted as a new plan
     * or copied onto the loaded one. Follow-up work runs only when the insert or update reports a
     * result above zero.
     */
    private void SavePlan() {
        // Only a missing resource is caught here, so any other failure while showing the ad stops
        // the save.
        try {
            IadManager.ShowGoogleInterstitialsAds(getActivity(), false, null);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        RemoveDefaultPlan(getActivity());
        long result;
        if (this.detail == null) {
            // Insert path: older plans are removed through RemoveOldPlan before the new row is
            // written.
            GlobalMethods.RemoveOldPlan(getActivity());
            this.detail = getPlanObject();
            result = this.detail.insertDetail();
            if (result > 0) {
                Toast.makeText(getActivity(), "Your plan has been set successfully!", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Update path: form values are copied onto the loaded object so its _id is kept, and
            // the four flags are forced to the same values getPlanObject uses.
            PlanDetail pobject = getPlanObject();
            this.detail.setDataQty(pobject.getDataQty());
            this.detail.setDataUnit(pobject.getDataUnit());
            this.detail.setStartDate(pobject.getStartDate());
            this.detail.setEndDate(pobject.getEndDate());
            this.detail.setIsDefault(0);
            this.detail.setIsMobilePlan(1);
            this.detail.setIsWifiPlan(0);
            this.detail.setIsPlanActive(1);
            result = this.detail.updateDetail("_id=?", this.detail.get_id());
            if (result > 0) {
                Toast.makeText(getActivity(), "Your plan updated successfully!", Toast.LENGTH_SHORT).show();
            }
        }
        if (result > 0) {
            try {
                // Any failure, such as a days field that does not parse, is caught, so the
                // notification steps below still run.
                GlobalMethods.FillDailyLimitForPlan(getActivity(), this.detail.getDataQty(), this.detail.getDataUnit(), Integer.parseInt(editDays.getText().toString().trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The EXEED_ID notification is cleared before the limit is checked again, so a stale
            // alert never stays next to the new plan.
            GlobalMethods.ClearNotification(getActivity(), AppNotications.EXEED_ID);
            // The notification fires only when the limit check passes, SkipToday is false and the
            // NextNotiTime stored there has already passed.
            if (GlobalMethods.CheckDailyLimitForPlan(detail)) {
                if (!PreferenceManager.getInstance().getBoolean("SkipToday") && System.currentTimeMillis() >= PreferenceManager.getInstance().getLong("NextNotiTime")) {
                    System.out.println("check_data_limit_2");
                    AppNotications.NotifyExceedLimit(getActivity());
                }
            }
            // Reports RESULT_OK with request code 0 and an empty intent to the target fragment,
            // the same signal the skip button sends.
            Intent intent = new Intent();
            getTargetFragment().onActivityResult(0, Activity.RESULT_OK, intent);
        }
    }

    /**
     * Fills the spinner from data_Units so that a position equals the stored unit index. Picking a
     * unit clears the empty-field mark on the limit field.
     */
    private void SetSpinerAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item, getResources().getStringArray(R.array.data_Units));
        adapter.setDropDownViewResource(R.layout.spinner_item);
        unitSpinner.setAdapter(adapter);
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                GlobalMethods.RemoveEmptycheck(editLimit);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    /**
     * Shared by the limit and days fields; only onTextChanged acts, clearing the marks on both
     * fields at once.
     */
    public TextWatcher limitTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            GlobalMethods.RemoveEmptycheck(editLimit);
            GlobalMethods.RemoveEmptycheck(editDays);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Static so it can be called with any Context; the Context is cast to Activity for ad loading,
     * so it must be an Activity. The dialog lists the day count, start and end dates and can only
     * be closed with OK.
     */
    public static void ShowAlertForInvalidPlan(PlanDetail objectPlan, long days, Context mContext) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        GlobalMethods.LoadAd_onView(layout, (Activity) mContext, GlobalVariable.MyAdSize.LARGE);
        new AlertDialog.Builder(mContext)
                .setTitle("Invalid Plan!")
                .setMessage("This is invalid plan because it is already expired." + "\n\n" + "Days : " + days + "\nStarting Date : " + DateUtill.GetDateNewFormat(objectPlan.getStartDate()) + "\nEnding Date : " + DateUtill.GetDateNewFormat(objectPlan.getEndDate()) + "\n\nMake Sure you have filled starting date or days correctly.\n")
                .setView(layout)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }

                })
                .setCancelable(false)
                .show();
    }

    /**
     * Reopens the edit form with the constructor's values when at least one text is non-empty and
     * either no plan is loaded or the values differ from it. For example, daysText "30" with a
     * stored 30-day plan, the same limit text and the same unit leaves the plan card shown.
     */
    private void TabSwitchEvent() {
        if (!daysText.isEmpty() || !limitText.isEmpty()) {
            boolean changed = false;
            if (detail != null) {
                long days = DateUtill.GetDaysbetwwenDatesDB(detail.getStartDate(), detail.getEndDate());
                boolean sameDays = daysText.equals(days + "");
                // Compares text, so the limit must match the way detail.getDataQty() is turned
                // into a string to count as unchanged.
                boolean sameLimit = limitText.equals(detail.getDataQty() + "");
                boolean sameUnit = unitIndex == detail.getDataUnit();
                if (!sameDays || !sameLimit || !sameUnit) {
                    changed = true;
                }
            }
            if (detail == null || changed) {
                emptyView.setVisibility(View.GONE);
                layout_show_hide.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.GONE);

                if (!limitText.isEmpty()) {
                    editLimit.setText(limitText);
                }
                if (!daysText.isEmpty()) {
                    editDays.setText(daysText);
                }

                // The unit is applied whenever the form is reopened, even when both texts were
                // empty apart from one of them.
                unitSpinner.setSelection(unitIndex);
            }
        }
    }

    /**
     * Stores the values for TabSwitchEvent; views are not bound yet, so nothing is shown here.
     */
    public PlanFragment(String limitText, String daysText, int unitIndex) {
        this.limitText = limitText;
        this.daysText = daysText;
        this.unitIndex = unitIndex;

    }

    /**
     * An empty form, as the system rebuilds the fragment.
     */
    public PlanFragment() {
        this("", "", 0);
    }

    /**
     * Static entry point used by the confirmation dialog's Yes button to run the private SavePlan
     * on the given fragment.
     */
    public static void savePlanFromDialog(PlanFragment planFragment) {
        planFragment.SavePlan();
    }

    private void findView(View view) {
        editDays= view.findViewById(R.id.edit_days);
        editLimit = view.findViewById(R.id.edit_limit);
        startDate_txt = view.findViewById(R.id.startDate_txt);
        your_plan_info = view.findViewById(R.id.your_plan_info);
        unitSpinner = view.findViewById(R.id.spinner1);
        set_plan_button = view.findViewById(R.id.set_plan_button);
        plan_action = view.findViewById(R.id.plan_action);
        layout_show_hide = view.findViewById(R.id.layout_show_hide);
        emptyView = view.findViewById(R.id.emptyView);
        cardView = view.findViewById(R.id.cardView);
        skip_button = view.findViewById(R.id.skip_button);
        insert_plan_btn = view.findViewById(R.id.insert_plan_btn);
    }

    /**
     * Day count between the plan's start and end dates, as computed by GetDaysbetwwenDatesDB.
     */
    private long getDays(PlanDetail detail) {
        return DateUtill.GetDaysbetwwenDatesDB(detail.getStartDate(), detail.getEndDate());
    }

    /**
     * The start date is read from the form's text view rather than from objectPlan, while the end
     * date comes from the plan; the unit name is looked up by the plan's unit index.
     */
    private String getPlanInfo(PlanDetail objectPlan) {
        return "Your Plan:\n" + objectPlan.getDataQty() + " " + getResources().getStringArray(R.array.data_Units)[objectPlan.getDataUnit()] + " for " + getDays(objectPlan) + " day(s).\nStarting from " + startDate_txt.getText().toString().trim() + " till " + DateUtill.GetDateNewFormat(objectPlan.getEndDate());
    }

    /**
     * A true result from isDatebelowCurrentDate for the end date counts as valid. Otherwise the
     * invalid-plan alert shows the typed day count and false is returned.
     */
    private boolean isPlanValid() {
        PlanDetail objectPlan = getPlanObject();

        if (DateUtill.isDatebelowCurrentDate(objectPlan.getEndDate())) {
            return true;
        }
        ShowAlertForInvalidPlan(objectPlan, Integer.parseInt(editDays.getText().toString().trim()), getActivity());

        return false;
    }

    /**
     * Reads SET_LIMIT as an amount and a unit index joined by "_". For example, "500_1" gives "500
     * " plus data_Units[1]. A missing or unparsable index falls back to data_Units[0], and an
     * empty preference gives "".
     */
    public String getDailyLimit() {
        String message = PreferenceManager.getInstance().getString("SET_LIMIT");
        if (message.length() > 0) {
            String Limit = "";
            String[] str = message.split("_");
            try {
                int i = Integer.parseInt(str[1]);
                Limit = str[0] + " " + getResources().getStringArray(R.array.data_Units)[i];
            } catch (Exception e) {
                e.printStackTrace();
                Limit = str[0] + " " + getResources().getStringArray(R.array.data_Units)[0];
            }
            return Limit;
        }
        return "";
    }

    public PlanDetail getDetail() {
        return detail;
    }

    public void setDetail(PlanDetail detail) {
        this.detail = detail;
    }

    /**
     * Builds an unsaved plan with a null id from the form: the start date text is converted to the
     * database format and the end date is that date moved forward by the typed day count. The days
     * field must parse as an integer because that failure is not caught.
     */
    public PlanDetail getPlanObject() {
        String startDate = DateUtill.SetDBDateFormat1(startDate_txt.getText().toString().trim());
        String endDate = DateUtill.GetIncrementDate(startDate, Integer.parseInt(editDays.getText().toString().trim()));

        // An unparsable limit leaves 1.0, so the object is still built.
        double value = 1.0;
        try {
            value = Double.parseDouble(editLimit.getText().toString().trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        PlanDetail detail = new PlanDetail(null, value, unitSpinner.getSelectedItemPosition(), startDate, endDate, 0, 1, 0, 1, null, null, null, null, getActivity());
        return detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 0 is the date picker opened from the start date text; its "Data" extra
            // replaces the shown start date.
            String Data = data.getStringExtra("Data");
            if (requestCode == 0) {
                startDate_txt.setText(Data);
            }
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.startDate_txt) {
            // The current start date text is split into three numbers that seed the date picker.
            int[] dateArray = DateUtill.GetlongDateArray(startDate_txt.getText().toString().trim());
            DatePickerDialogFragment du = new DatePickerDialogFragment(0, dateArray[0], dateArray[1], dateArray[2]);
            // Targets this fragment with request code 0 so the picked date comes back through
            // onActivityResult.
            du.setTargetFragment(PlanFragment.this, 0);
            du.show(getFragmentManager(), "date picker");

        } else if (view.getId() == R.id.set_plan_button) {
            // Clearing SkipToday before saving lets SavePlan raise the exceeded-limit notification
            // for the new plan.
            PreferenceManager.getInstance().putBoolean("SkipToday", false);
            GlobalMethods.RemoveEmptycheck(editLimit);
            GlobalMethods.RemoveEmptycheck(editDays);
            // Each check must pass before the next runs: days not empty, at least the minimum, at
            // most 365; then the limit not empty and at least the minimum. Only then is the plan's
            // end date checked and the confirmation opened.
            boolean check = GlobalMethods.CheckEmpty(editDays, getActivity());
            if (!check) {
                if (GlobalMethods.CheckForNonMin(editDays, getActivity())) {
                    if (GlobalMethods.CheckForNonMax(editDays, getActivity(), 365L)) {
                        check = GlobalMethods.CheckEmpty(editLimit, getActivity());
                        if (!check) {
                            if (GlobalMethods.CheckForNonMin(editLimit, getActivity())) {
                                // The limit is converted with the selected unit's name, and that
                                // converted size is compared with the cap 1.099511627776E12
                                // (2^40).
                                double convertedSize = FileSize.getLongSize(Double.parseDouble(editLimit.getText().toString().trim()), getResources().getStringArray(R.array.data_Units)[unitSpinner.getSelectedItemPosition()]);
                                if (GlobalMethods.CheckForNonMax(editLimit, getActivity(), 1.099511627776E12, convertedSize)) {
                                    if (isPlanValid()) {
                                        OpenConfirmationDialog();

                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (view.getId() == R.id.plan_action) {
            // Switches from the plan card to the edit form for an update.
            layout_show_hide.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);
        } else if (view.getId() == R.id.skip_button) {
            // Skipping sends the same RESULT_OK as a successful save without writing anything.
            Intent intent = new Intent();
            getTargetFragment().onActivityResult(0, Activity.RESULT_OK, intent);
        } else if (view.getId() == R.id.insert_plan_btn) {
            // With no plan yet, this hides the empty view and opens the form for a first plan.
            layout_show_hide.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }
}
