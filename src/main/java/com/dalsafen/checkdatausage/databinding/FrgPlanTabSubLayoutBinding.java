/*
 * Binds the views of frg_plan_tab_sub_layout to final fields: two EditTexts, a Spinner, four
 * buttons, a LinearLayout and a MaterialButtonToggleGroup. inflate produces the view tree and
 * passes its root to bind. bind looks up nine children by id in a fixed order and builds the
 * instance only when all of them are found; otherwise it throws with the missing view's resource
 * name. layoutShowHide is not looked up like the other fields: it is the root view itself, so it
 * and getRoot return the same object.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.dalsafen.checkdatausage.R;

public final class FrgPlanTabSubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnM;

  @NonNull
  public final EditText editDays;

  @NonNull
  public final EditText editLimit;

  /**
   * Refers to the same LinearLayout as rootView, so a visibility change made through it applies to
   * the entire layout.
   */
  @NonNull
  public final LinearLayout layoutShowHide;

  @NonNull
  public final LinearLayout linearLayoutDays;

  @NonNull
  public final Button setPlanButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Button startDateTxt;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup2;

  private FrgPlanTabSubLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnM, @NonNull EditText editDays, @NonNull EditText editLimit,
      @NonNull LinearLayout layoutShowHide, @NonNull LinearLayout linearLayoutDays,
      @NonNull Button setPlanButton, @NonNull MaterialButton skipButton, @NonNull Spinner spinner1,
      @NonNull Button startDateTxt, @NonNull MaterialButtonToggleGroup toggleGroup2) {
    this.rootView = rootView;
    this.btnM = btnM;
    this.editDays = editDays;
    this.editLimit = editLimit;
    this.layoutShowHide = layoutShowHide;
    this.linearLayoutDays = linearLayoutDays;
    this.setPlanButton = setPlanButton;
    this.skipButton = skipButton;
    this.spinner1 = spinner1;
    this.startDateTxt = startDateTxt;
    this.toggleGroup2 = toggleGroup2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as the layoutShowHide field.
    return rootView;
  }

  @NonNull
  public static FrgPlanTabSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPlanTabSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the layout root that bind expects instead of
    // the parent; a given parent still provides the layout params.
    View root = inflater.inflate(R.layout.frg_plan_tab_sub_layout, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPlanTabSubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on a break, id holds the first absent view in this
    // order, from btnM through toggleGroup2.
    missingId: {
      id = R.id.btnM;
      MaterialButton btnM = ViewBindings.findChildViewById(rootView, id);
      if (btnM == null) {
        break missingId;
      }

      id = R.id.edit_days;
      // findChildViewById searches the views below rootView, not rootView itself, so an id placed
      // on the root would not be found by these lookups.
      EditText editDays = ViewBindings.findChildViewById(rootView, id);
      if (editDays == null) {
        break missingId;
      }

      id = R.id.edit_limit;
      EditText editLimit = ViewBindings.findChildViewById(rootView, id);
      if (editLimit == null) {
        break missingId;
      }

      // No lookup here: the root doubles as this field. If the root is not a LinearLayout, the
      // cast throws ClassCastException before any of the remaining children are searched.
      LinearLayout layoutShowHide = (LinearLayout) rootView;

      id = R.id.linear_layout_days;
      LinearLayout linearLayoutDays = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDays == null) {
        break missingId;
      }

      id = R.id.set_plan_button;
      Button setPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (setPlanButton == null) {
        break missingId;
      }

      id = R.id.skip_button;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.startDate_txt;
      Button startDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (startDateTxt == null) {
        break missingId;
      }

      id = R.id.toggleGroup2;
      MaterialButtonToggleGroup toggleGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup2 == null) {
        break missingId;
      }

      // All references are non-null at this point. The root cast repeats the earlier one and so
      // cannot fail here.
      return new FrgPlanTabSubLayoutBinding((LinearLayout) rootView, btnM, editDays, editLimit,
          layoutShowHide, linearLayoutDays, setPlanButton, skipButton, spinner1, startDateTxt,
          toggleGroup2);
    }
    // The message carries the resource name of the missing view, in the form package:id/name,
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
