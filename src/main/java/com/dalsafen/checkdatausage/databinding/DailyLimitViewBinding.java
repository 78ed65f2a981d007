/*
 * Wraps the daily_limit_view layout, which has a text field, a spinner and three buttons, and
 * exposes each as a final field. Both inflate overloads end in bind. bind looks up the five
 * children in a fixed order and builds the binding only when every one exists. The first absent
 * child stops the search and is named in the thrown exception.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalsafen.checkdatausage.R;

public final class DailyLimitViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final MaterialButton noLimit;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final Spinner spin1;

  private DailyLimitViewBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelBtn,
      @NonNull EditText edit1, @NonNull MaterialButton noLimit, @NonNull MaterialButton saveBtn,
      @NonNull Spinner spin1) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.edit1 = edit1;
    this.noLimit = noLimit;
    this.saveBtn = saveBtn;
    this.spin1 = spin1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching yields params sized for that parent while keeping the
    // returned view as the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_limit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyLimitViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run in the order cancel_btn, edit1, no_limit, save_btn, spin1. For example, if
      // cancel_btn is present but edit1 is absent, id is left as R.id.edit1, the remaining three
      // are never searched, and the message names edit1.
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.no_limit;
      MaterialButton noLimit = ViewBindings.findChildViewById(rootView, id);
      if (noLimit == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.spin1;
      Spinner spin1 = ViewBindings.findChildViewById(rootView, id);
      if (spin1 == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five children are found. A root of another
      // type fails with ClassCastException rather than a missing-ID error.
      return new DailyLimitViewBinding((LinearLayout) rootView, cancelBtn, edit1, noLimit, saveBtn,
          spin1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
