/*
 * Binds the frg_home layout, a LinearLayout containing a FrameLayout and a TabLayout, and gives
 * callers typed references to both through contentFrame and tabs. The inflate overloads build the
 * tree and then call bind. bind looks up the two children and either returns the holder or throws,
 * naming the first absent id.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dalsafen.checkdatausage.R;

public final class FrgHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TabLayout tabs;

  private FrgHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only for layout params. It becomes the real parent only through
    // addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.frg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgHomeBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FrgHomeBinding((LinearLayout) rootView, contentFrame, tabs);
    }
    // Worked case: with content_frame present but tabs absent, id still holds R.id.tabs, so the
    // message ends with a name of the form package:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
