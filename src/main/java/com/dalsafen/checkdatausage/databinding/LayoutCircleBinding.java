/*
 * Binds the layout_circle views to fields: a Speedometer custom view and six TextViews inside a
 * FrameLayout root. inflate creates the view tree from the layout resource and hands the root to
 * bind. bind searches the seven children by id in a fixed order. It builds the instance only when
 * every child is present, and otherwise throws with the name of the first one missing.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsafen.checkdatausage.R;
import com.dalsafen.checkdatausage.UI.View.Custom.Speedometer;

public final class LayoutCircleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field has the same name as its type. In bind, once the local of that name is declared, a
   * bare Speedometer in an expression means the variable, because Java prefers a variable over a
   * type there.
   */
  @NonNull
  public final Speedometer Speedometer;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView uploadTextView;

  private LayoutCircleBinding(@NonNull FrameLayout rootView, @NonNull Speedometer Speedometer,
      @NonNull TextView downloadTextView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView totalTextView,
      @NonNull TextView uploadTextView) {
    this.rootView = rootView;
    this.Speedometer = Speedometer;
    this.downloadTextView = downloadTextView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.totalTextView = totalTextView;
    this.uploadTextView = uploadTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Unlike most of the other bindings shown, the root here is a FrameLayout.
    return rootView;
  }

  @NonNull
  public static LayoutCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; the parent, when given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_circle, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the first absent view in this order,
    // with Speedometer checked first and uploadTextView last.
    missingId: {
      id = R.id.Speedometer;
      Speedometer Speedometer = ViewBindings.findChildViewById(rootView, id);
      if (Speedometer == null) {
        break missingId;
      }

      id = R.id.downloadTextView;
      TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.uploadTextView;
      TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutCircleBinding((FrameLayout) rootView, Speedometer, downloadTextView,
          textView, textView2, textView3, totalTextView, uploadTextView);
    }
    // The resource name replaces the numeric id in the message, so the failure shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
