/*
 * Binds the frg_mobile_tab layout, a LinearLayout with twelve required children: seven TextViews,
 * a plain View, two LinearLayouts, a ProgressBar and a RecyclerView. bind resolves each child in
 * turn and packs them into one holder with final fields, so every public field is non-null once
 * the holder exists. The inflate overloads only create the view tree and then delegate to bind.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsafen.checkdatausage.R;

public final class FrgMobileTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consumeDataTxt;

  @NonNull
  public final TextView consumeDataTxtMsg;

  @NonNull
  public final TextView dataPlanDaysTxt;

  @NonNull
  public final TextView dataPlanTxt;

  @NonNull
  public final TextView dataPlanTxtMsg;

  /**
   * Typed as plain View, so any widget class under hide_view satisfies the lookup. Callers that
   * need a subtype must cast it themselves.
   */
  @NonNull
  public final View hideView;

  @NonNull
  public final LinearLayout linearDataPlan;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final LinearLayout noPlan;

  /**
   * Only the reference is held; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final TextView setYourPlan;

  @NonNull
  public final TextView todayUsageTxt;

  private FrgMobileTabBinding(@NonNull LinearLayout rootView, @NonNull TextView consumeDataTxt,
      @NonNull TextView consumeDataTxtMsg, @NonNull TextView dataPlanDaysTxt,
      @NonNull TextView dataPlanTxt, @NonNull TextView dataPlanTxtMsg, @NonNull View hideView,
      @NonNull LinearLayout linearDataPlan, @NonNull ProgressBar myProgressBar,
      @NonNull LinearLayout noPlan, @NonNull RecyclerView rView, @NonNull TextView setYourPlan,
      @NonNull TextView todayUsageTxt) {
    this.rootView = rootView;
    this.consumeDataTxt = consumeDataTxt;
    this.consumeDataTxtMsg = consumeDataTxtMsg;
    this.dataPlanDaysTxt = dataPlanDaysTxt;
    this.dataPlanTxt = dataPlanTxt;
    this.dataPlanTxtMsg = dataPlanTxtMsg;
    this.hideView = hideView;
    this.linearDataPlan = linearDataPlan;
    this.myProgressBar = myProgressBar;
    this.noPlan = noPlan;
    this.rView = rView;
    this.setYourPlan = setYourPlan;
    this.todayUsageTxt = todayUsageTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMobileTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no container-derived layout params and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMobileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the layout root, which bind needs;
    // with true the inflater would return parent instead. attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.frg_mobile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMobileTabBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Each of the twelve lookups sets id before searching, so at any break id names exactly the
    // view that was not found, and later lookups are skipped. For example, if no_plan is absent,
    // the eight earlier lookups succeed, the search stops there, and rView, set_your_plan and
    // today_usage_txt are never looked up.
    missingId: {
      id = R.id.consume_data_txt;
      TextView consumeDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (consumeDataTxt == null) {
        break missingId;
      }

      id = R.id.consume_data_txt_msg;
      TextView consumeDataTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (consumeDataTxtMsg == null) {
        break missingId;
      }

      id = R.id.data_plan_days_txt;
      TextView dataPlanDaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataPlanDaysTxt == null) {
        break missingId;
      }

      id = R.id.data_plan_txt;
      TextView dataPlanTxt = ViewBindings.findChildViewById(rootView, id);
      if (dataPlanTxt == null) {
        break missingId;
      }

      id = R.id.data_plan_txt_msg;
      TextView dataPlanTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (dataPlanTxtMsg == null) {
        break missingId;
      }

      id = R.id.hide_view;
      View hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.linear_data_plan;
      LinearLayout linearDataPlan = ViewBindings.findChildViewById(rootView, id);
      if (linearDataPlan == null) {
        break missingId;
      }

      id = R.id.my_progressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.no_plan;
      LinearLayout noPlan = ViewBindings.findChildViewById(rootView, id);
      if (noPlan == null) {
        break missingId;
      }

      id = R.id.rView;
      RecyclerView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.set_your_plan;
      TextView setYourPlan = ViewBindings.findChildViewById(rootView, id);
      if (setYourPlan == null) {
        break missingId;
      }

      id = R.id.today_usage_txt;
      TextView todayUsageTxt = ViewBindings.findChildViewById(rootView, id);
      if (todayUsageTxt == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast comes last, so a
      // wrong root type surfaces as ClassCastException rather than as the missing-view message.
      return new FrgMobileTabBinding((LinearLayout) rootView, consumeDataTxt, consumeDataTxtMsg,
          dataPlanDaysTxt, dataPlanTxt, dataPlanTxtMsg, hideView, linearDataPlan, myProgressBar,
          noPlan, rView, setYourPlan, todayUsageTxt);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
