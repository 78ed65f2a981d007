/*
 * Binds the dialog_rate_us_view layout, an image and two buttons, to typed fields. inflate creates
 * the view tree and delegates to bind. bind checks imageView1, rate_btn and ratelater_btn in that
 * order and constructs the binding only when all three are found under the root.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalsafen.checkdatausage.R;

public final class DialogRateUsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final MaterialButton rateBtn;

  @NonNull
  public final MaterialButton ratelaterBtn;

  private DialogRateUsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull MaterialButton rateBtn, @NonNull MaterialButton ratelaterBtn) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.rateBtn = rateBtn;
    this.ratelaterBtn = ratelaterBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching so that the layout root itself is
    // returned for bind. It is added by hand afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rate_us_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // If imageView1 was found but rate_btn is not, id now holds R.id.rate_btn and ratelater_btn
      // is never searched.
      id = R.id.rate_btn;
      MaterialButton rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      id = R.id.ratelater_btn;
      MaterialButton ratelaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratelaterBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three lookups pass, so a root of a
      // different type surfaces as ClassCastException.
      return new DialogRateUsViewBinding((LinearLayout) rootView, imageView1, rateBtn, ratelaterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, so a missing rate button reads "Missing required view
    // with ID: com.dalsafen.checkdatausage:id/rate_btn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
