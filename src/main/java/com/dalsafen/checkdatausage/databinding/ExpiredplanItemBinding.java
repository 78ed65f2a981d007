/*
 * Binds the expiredplan_item layout, six TextViews under a LinearLayout root. inflate creates the
 * tree, optionally attaches it to a parent, and hands the root to bind. bind resolves the six text
 * views in a fixed order and throws, naming the first one it cannot find.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsafen.checkdatausage.R;

public final class ExpiredplanItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtConsume;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtEndDt;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPlanDays;

  @NonNull
  public final TextView txtStartDt;

  private ExpiredplanItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtConsume,
      @NonNull TextView txtData, @NonNull TextView txtEndDt, @NonNull TextView txtPlan,
      @NonNull TextView txtPlanDays, @NonNull TextView txtStartDt) {
    this.rootView = rootView;
    this.txtConsume = txtConsume;
    this.txtData = txtData;
    this.txtEndDt = txtEndDt;
    this.txtPlan = txtPlan;
    this.txtPlanDays = txtPlanDays;
    this.txtStartDt = txtStartDt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiredplanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredplanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false sizes the params for that parent while
    // returning the item root itself for bind. The manual addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.expiredplan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredplanItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      // Checks run txt_consume, txt_data, txt_end_dt, txt_plan, txt_plan_days, txt_start_dt. For
      // example, a root lacking only txt_plan leaves id at R.id.txt_plan after three successful
      // lookups, and the exception names it.
      id = R.id.txt_consume;
      TextView txtConsume = ViewBindings.findChildViewById(rootView, id);
      if (txtConsume == null) {
        break missingId;
      }

      id = R.id.txt_data;
      TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txt_end_dt;
      TextView txtEndDt = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDt == null) {
        break missingId;
      }

      id = R.id.txt_plan;
      TextView txtPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPlan == null) {
        break missingId;
      }

      id = R.id.txt_plan_days;
      TextView txtPlanDays = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDays == null) {
        break missingId;
      }

      id = R.id.txt_start_dt;
      TextView txtStartDt = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDt == null) {
        break missingId;
      }

      // Casting to LinearLayout only after every lookup means a root of another type fails with
      // ClassCastException, not with the missing-ID message.
      return new ExpiredplanItemBinding((LinearLayout) rootView, txtConsume, txtData, txtEndDt,
          txtPlan, txtPlanDays, txtStartDt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
