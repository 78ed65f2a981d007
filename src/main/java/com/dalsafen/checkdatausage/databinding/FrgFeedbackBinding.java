/*
 * Wraps the frg_feedback layout, a LinearLayout holding three EditTexts, a Spinner and a
 * MaterialButton, in a holder whose public final fields give direct access to each. Callers either
 * use an inflate overload or pass an already inflated root to bind. Both routes end in bind, which
 * resolves every child by id and never builds a partial holder.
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

public final class FrgFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText descEdittext;

  @NonNull
  public final EditText emailEdittext;

  @NonNull
  public final Spinner feedbacktypeSppiner;

  @NonNull
  public final MaterialButton feeedback;

  @NonNull
  public final EditText titleEdittext;

  private FrgFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText descEdittext,
      @NonNull EditText emailEdittext, @NonNull Spinner feedbacktypeSppiner,
      @NonNull MaterialButton feeedback, @NonNull EditText titleEdittext) {
    this.rootView = rootView;
    this.descEdittext = descEdittext;
    this.emailEdittext = emailEdittext;
    this.feedbacktypeSppiner = feedbacktypeSppiner;
    this.feeedback = feeedback;
    this.titleEdittext = titleEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FrgFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root rather than parent. A
    // non-null parent still gives the root matching layout params. The addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFeedbackBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Lookups run in this fixed order and stop at the first absent view. If both email_edittext
    // and title_edittext are absent, only email_edittext is named in the exception.
    missingId: {
      id = R.id.desc_edittext;
      EditText descEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descEdittext == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      EditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.feedbacktype_sppiner;
      Spinner feedbacktypeSppiner = ViewBindings.findChildViewById(rootView, id);
      if (feedbacktypeSppiner == null) {
        break missingId;
      }

      id = R.id.feeedback;
      MaterialButton feeedback = ViewBindings.findChildViewById(rootView, id);
      if (feeedback == null) {
        break missingId;
      }

      id = R.id.title_edittext;
      EditText titleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (titleEdittext == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new FrgFeedbackBinding((LinearLayout) rootView, descEdittext, emailEdittext,
          feedbacktypeSppiner, feeedback, titleEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
