/*
 * Binds the footer layout: four image views, a nested LinearLayout and a button, held as final
 * fields of a LinearLayout-rooted binding. inflate builds the layout and passes its root to bind.
 * bind finds all six children by ID before constructing the binding and throws for the first one
 * that is absent.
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

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Btn1 through Btn4 are filled from the IDs _btn1 through _btn4. Renaming a field or an ID
   * therefore means updating the matching lookup in bind.
   */
  @NonNull
  public final ImageView Btn1;

  @NonNull
  public final ImageView Btn2;

  @NonNull
  public final ImageView Btn3;

  @NonNull
  public final ImageView Btn4;

  /**
   * A child LinearLayout found by its own ID, separate from rootView, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layouttohide;

  @NonNull
  public final MaterialButton letsgo;

  private FooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView Btn1,
      @NonNull ImageView Btn2, @NonNull ImageView Btn3, @NonNull ImageView Btn4,
      @NonNull LinearLayout layouttohide, @NonNull MaterialButton letsgo) {
    this.rootView = rootView;
    this.Btn1 = Btn1;
    this.Btn2 = Btn2;
    this.Btn3 = Btn3;
    this.Btn4 = Btn4;
    this.layouttohide = layouttohide;
    this.letsgo = letsgo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the footer root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against parent without attaching so bind receives the footer root.
    // attachToParent set to true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      // If _btn1 and _btn2 exist but _btn3 does not, id ends at R.id._btn3, nothing from _btn4
      // onward is searched, and the message names _btn3.
      id = R.id._btn1;
      ImageView Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (Btn1 == null) {
        break missingId;
      }

      id = R.id._btn2;
      ImageView Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (Btn2 == null) {
        break missingId;
      }

      id = R.id._btn3;
      ImageView Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (Btn3 == null) {
        break missingId;
      }

      id = R.id._btn4;
      ImageView Btn4 = ViewBindings.findChildViewById(rootView, id);
      if (Btn4 == null) {
        break missingId;
      }

      id = R.id.layouttohide;
      LinearLayout layouttohide = ViewBindings.findChildViewById(rootView, id);
      if (layouttohide == null) {
        break missingId;
      }

      id = R.id.letsgo;
      MaterialButton letsgo = ViewBindings.findChildViewById(rootView, id);
      if (letsgo == null) {
        break missingId;
      }

      // The cast comes after all six lookups succeed, so a root that is not a LinearLayout fails
      // with ClassCastException instead.
      return new FooterBinding((LinearLayout) rootView, Btn1, Btn2, Btn3, Btn4, layouttohide,
          letsgo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
