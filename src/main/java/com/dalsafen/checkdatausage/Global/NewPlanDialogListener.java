/*
 * Handles the "new plan" button of the plan-expiry dialog by showing a second dialog with a plan
 * form and saving a new plan from it. A click inflates the form, wraps it in MyDialogView (kept in
 * dialogView), shows a dialog that cannot be cancelled, and stores that dialog back into the
 * wrapper so saving can dismiss it. Saving runs a fixed chain of field checks and then replaces
 * the existing plans with the new one. It then stores the daily limit, may post the exceed
 * notification, and restarts the launch activity. The context must be an Activity, because it is
 * cast to one when the app restarts.
 */
package com.dalsafen.checkdatausage.Global;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dalsafen.checkdatausage.Operations.Util.AppNotications;
import com.dalsafen.checkdatausage.Operations.Util.DateUtill;
import com.dalsafen.checkdatausage.Operations.Util.FileSize;
import com.dalsafen.checkdatausage.Operations.Util.PreferenceManager;
import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.UI.Model.PlanDetail;
import com.dalsafen.checkdatausage.UI.View.Fragments.PlanFragment;

import java.util.Calendar;

class NewPlanDialogListener implements DialogInterface.OnClickListener {
  
  /**
   * Binds the inflated plan form: the limit and days fields, the unit spinner and the start-date
   * button. Its set-plan button triggers SavePlan.
   */
  class MyDialogView implements View.OnClickListener
  {
    View view;
    Button startDateButton;
    
    Spinner unitSpinner;
    EditText limitInput;
    EditText daysInput;
    Button setPlanButton;
    Button skipButton;
    AlertDialog dialog;
    
    MyDialogView(View frgPlanTabSubLayout)
    {
      view = frgPlanTabSubLayout;
      
      limitInput = view.findViewById(R.id.edit_limit);
      unitSpinner = view.findViewById(R.id.spinner1);
      daysInput = view.findViewById(R.id.edit_days);
      startDateButton = view.findViewById(R.id.startDate_txt);
      
      setPlanButton = view.findViewById(R.id.set_plan_button);
      setPlanButton.setOnClickListener(this);
      skipButton = view.findViewById(R.id.skip_button);
      // The skip button is hidden because this form opens from the expiry dialog, where a plan has
      // to be chosen.
      skipButton.setVisibility(View.GONE);
      
      Calendar c = Calendar.getInstance();
      c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
      // The start date defaults to today and is read back from the button text by getPlanObject.
      String formattedDate = DateUtill.getDateFromCalenderObject(c);
      startDateButton.setText(formattedDate);
      
      // Any edit in either field clears the errors on both, so a stale error does not stay after
      // the user corrects the input.
      limitInput.addTextChangedListener(textWatcher);
      daysInput.addTextChangedListener(textWatcher);
      

      // The selected position is passed as the unit index to FillDailyLimitForPlan, so the order
      // of data_Units must match the indices used by ConvertQtyToLong.
      ArrayAdapter<String> data_units_adapter = new ArrayAdapter<>(context, R.layout.spinner_item, context.getResources().getStringArray(R.array.data_Units));
      unitSpinner.setAdapter(data_units_adapter);
    }
    
    protected final TextWatcher textWatcher = new TextWatcher()
    {


      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        GlobalMethods.RemoveEmptycheck(limitInput);
        GlobalMethods.RemoveEmptycheck(daysInput);
      }
      
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      
      @Override
      public void afterTextChanged(Editable s) {}
    };
    
    /**
     * Builds an unsaved plan from the form, with the end date set to the start date plus the
     * entered number of days. The parsing throws on bad text, so it runs only after SavePlan has
     * validated both fields.
     */
    private PlanDetail getPlanObject() {
      double qty = Double.parseDouble(limitInput.getText()
        .toString().trim());
      

      String strtDt = DateUtill.SetDBDateFormat1(startDateButton.getText()
        .toString().trim());
      
      String endDt = DateUtill.GetIncrementDate(strtDt, 
        Integer.parseInt(daysInput.getText().toString().trim()));
      
      PlanDetail detail = new PlanDetail(null, qty, unitSpinner
        .getSelectedItemPosition(), strtDt, endDt, 0, 1, 0, 1, null, 
        null, null, null, context);
      return detail;
    }
    
    @Override
    public void onClick(View v)
    {
      SavePlan();
    }
    
    /**
     * Each check runs only if the one before it passed, so at most one field shows an error. The
     * days must be present and between 1 and 365. The limit must be present, at least 1, and at
     * most 1024 GB once converted to bytes. The plan dates must then pass isPlanValid.
     */
    private void SavePlan() {
      GlobalMethods.RemoveEmptycheck(limitInput);
      GlobalMethods.RemoveEmptycheck(daysInput);
      
      if (!GlobalMethods.CheckEmpty(daysInput, context))
      {
        if (GlobalMethods.CheckForNonMin(daysInput, context))
        {
          if (GlobalMethods.CheckForNonMax(daysInput, context, 365L))
          {
            if (!GlobalMethods.CheckEmpty(limitInput, context))
            {
              if (GlobalMethods.CheckForNonMin(limitInput, context))
              {

                double input=Double.parseDouble(
                        limitInput.getText().toString().trim());
                // Converts the entry to bytes using the selected unit label. For example, 2048 MB
                // gives 2147483648, which is well below the maximum.
                double qty = FileSize.getLongSize(input, context
                        .getResources().getStringArray(R.array.data_Units)[unitSpinner
                        .getSelectedItemPosition()]);
                // 1.099511627776E12 bytes = 1024 GB
                if (GlobalMethods.CheckForNonMax(limitInput, context, 1.099511627776E12, qty))
                {
                  if (isPlanValid())
                  {
                    // The default plan and the current plan are removed before the insert, so only
                    // the new plan remains afterwards.
                    PlanFragment.RemoveDefaultPlan(context);
                    GlobalMethods.RemoveOldPlan(context);
                    PlanDetail nwPlan = getPlanObject();
                    long q = nwPlan.insertDetail();
                    // A row id above zero means the insert worked. Only then are the daily limit
                    // and success message written.
                    if (q > 0) {
                      GlobalMethods.FillDailyLimitForPlan(context,
                        nwPlan.getDataQty(), unitSpinner.getSelectedItemPosition(),
                        Integer.parseInt(daysInput.getText().toString().trim()));
                      Toast.makeText(context, "Insert Success!", Toast.LENGTH_SHORT).show();
                    } 
                    // Any earlier exceed notification is cleared. Then the new limit is checked
                    // against the last mobile total DataController held.
                    GlobalMethods.ClearNotification(context, AppNotications.EXEED_ID);
                    if (GlobalMethods.CheckDailyLimitForPlan(nwPlan)) {

                      if (!PreferenceManager.getInstance().getBoolean("SkipToday")) {

                        if (System.currentTimeMillis() >= PreferenceManager.getInstance().getLong("NextNotiTime")) {
                          System.out.println("check_data_limit_1");
                          AppNotications.NotifyExceedLimit(context);
                        }
                      }
                    }

                    // On success the launch activity is restarted on a cleared back stack, and
                    // this activity is finished.
                    if (q > 0) {
                      Intent i = context.getPackageManager()
                        .getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
                      i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                      context.startActivity(i);
                      ((Activity)context).finish();

                    }
                    // Runs even when the insert failed, as long as the plan dates were valid.
                    dialog.dismiss();
                  }
                }
              }
            }
          }
        }
      }
    }
  }
  
  final Context context;
  /**
   * Set by getLayoutView and then read by isPlanValid, so a form must have been built before that
   * method runs.
   */
  MyDialogView dialogView = null;
  
  NewPlanDialogListener(Context context) {
    this.context = context;
  }
  
  private void OpenDialogToFillNewPlan(Context context)
  {
    View layout = getLayoutView(context);
    
    AlertDialog dialog = new AlertDialog.Builder(context).setTitle(context.getResources().getString(R.string.plan_hdr)).setMessage(context.getResources().getString(R.string.plan_insert)).setView(layout).setCancelable(false).create();
    dialog.show();
    
    // Assigned after show, which is before any button on the form can be clicked.
    dialogView.dialog = dialog;
  }
  
  private View getLayoutView(Context context)
  {
    LayoutInflater inflater = LayoutInflater.from(context);
    View layout = inflater.inflate(R.layout.frg_plan_tab_sub_layout, null);
    

    // This section of the shared plan layout is shown here.
    LinearLayout layout_show_hide = layout.findViewById(R.id.layout_show_hide);
    layout_show_hide.setVisibility(View.VISIBLE);
    dialogView = new MyDialogView(layout);
    return layout;
  }
  
  /**
   * Accepts the plan when DateUtill.isDatebelowCurrentDate returns true for its end date.
   * Otherwise PlanFragment shows its invalid-plan alert with the entered day count, and the method
   * returns false.
   */
  private boolean isPlanValid() {
    PlanDetail curPlan = dialogView.getPlanObject();
    
    if (DateUtill.isDatebelowCurrentDate(curPlan.getEndDate())) {
      return true;
    }
    PlanFragment.ShowAlertForInvalidPlan(curPlan, Integer.parseInt(dialogView.daysInput.getText().toString().trim()), context);
    
    return false;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // Opens the form first and then closes the expiry dialog that held this button.
    OpenDialogToFillNewPlan(context);
    dialog.dismiss();
  }
}
