/*
 * Wraps the dialog_with_banner_ad layout and exposes its views as final fields: title and message
 * text, two buttons, a banner AdView and a FrameLayout container. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds each of the six children by ID and only then
 * builds the binding. A binding is either fully populated or not created at all, so no field is
 * null afterwards.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.dalsafen.checkdatausage.R;

public final class DialogWithBannerAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only stores the reference found under the root; nothing here loads or configures
   * the ad.
   */
  @NonNull
  public final AdView dialogAdView;

  @NonNull
  public final TextView dialogMessage;

  /**
   * A FrameLayout found by its own ID. The binding exposes it as a container and adds nothing to
   * it.
   */
  @NonNull
  public final FrameLayout dialogNativeAdContainer;

  @NonNull
  public final Button dialogNegativeButton;

  @NonNull
  public final Button dialogPositiveButton;

  @NonNull
  public final TextView dialogTitle;

  private DialogWithBannerAdBinding(@NonNull LinearLayout rootView, @NonNull AdView dialogAdView,
      @NonNull TextView dialogMessage, @NonNull FrameLayout dialogNativeAdContainer,
      @NonNull Button dialogNegativeButton, @NonNull Button dialogPositiveButton,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAdView = dialogAdView;
    this.dialogMessage = dialogMessage;
    this.dialogNativeAdContainer = dialogNativeAdContainer;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog root comes back detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root rather than the parent,
    // which bind requires. The later addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_with_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithBannerAdBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      // The six lookups run dialog_ad_view, dialog_message, dialog_native_ad_container,
      // dialog_negative_button, dialog_positive_button, dialog_title. For example, if both buttons
      // are missing, the negative one is reached first, so the message names
      // dialog_negative_button.
      id = R.id.dialog_ad_view;
      AdView dialogAdView = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdView == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_native_ad_container;
      FrameLayout dialogNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogNativeAdContainer == null) {
        break missingId;
      }

      id = R.id.dialog_negative_button;
      Button dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      Button dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all six lookups, so a root of another type fails with
      // ClassCastException rather than a missing-ID error.
      return new DialogWithBannerAdBinding((LinearLayout) rootView, dialogAdView, dialogMessage,
          dialogNativeAdContainer, dialogNegativeButton, dialogPositiveButton, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
