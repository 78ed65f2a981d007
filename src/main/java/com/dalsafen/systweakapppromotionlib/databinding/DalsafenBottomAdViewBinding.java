/*
 * Typed view holder for the bottom-ad layout, following the AndroidX ViewBinding pattern. Both
 * inflate overloads end in bind, which finds the four required child views by id and keeps them in
 * final fields alongside the root, and getRoot returns that root. Nothing is cached, so each call
 * inflates or binds afresh.
 */
package com.dalsafen.systweakapppromotionlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsafen.systweakapppromotionlib.R;

public final class DalsafenBottomAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button action;

  @NonNull
  public final ImageView appFlowIcon;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextView appName;

  private DalsafenBottomAdViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button action,
      @NonNull ImageView appFlowIcon, @NonNull AppCompatImageView appIcon,
      @NonNull TextView appName) {
    this.rootView = rootView;
    this.action = action;
    this.appFlowIcon = appFlowIcon;
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DalsafenBottomAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalsafenBottomAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching happens separately below, only when requested, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dalsafen_bottom_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalsafenBottomAdViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing it, so breaking out of the labeled block
    // leaves id naming the first missing view. For example, if action is found but app_flow_icon
    // is not, the exception names app_flow_icon.
    missingId: {
      id = R.id.action;
      Button action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.app_flow_icon;
      ImageView appFlowIcon = ViewBindings.findChildViewById(rootView, id);
      if (appFlowIcon == null) {
        break missingId;
      }

      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, otherwise this cast throws
      // ClassCastException.
      return new DalsafenBottomAdViewBinding((LinearLayoutCompat) rootView, action, appFlowIcon,
          appIcon, appName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
