/*
 * Binds the frg_other_tab layout, whose root is a FrameLayout, and exposes six required
 * descendants: two LinearLayouts, a RelativeLayout, a ScrollView, a ProgressBar and a WebView.
 * Both inflate overloads create the tree and route it through bind, which fetches the descendants
 * in a fixed order and throws on the first one it cannot find. The holder only keeps the WebView
 * reference; it does not configure or load it.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsafen.checkdatausage.R;

public final class FrgOtherTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout LadView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final ScrollView layout2;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final LinearLayout progressor;

  @NonNull
  public final WebView wvSpeedTest;

  private FrgOtherTabBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout LadView,
      @NonNull RelativeLayout layout1, @NonNull ScrollView layout2,
      @NonNull ProgressBar progressHorizontal, @NonNull LinearLayout progressor,
      @NonNull WebView wvSpeedTest) {
    this.rootView = rootView;
    this.LadView = LadView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.progressHorizontal = progressHorizontal;
    this.progressor = progressor;
    this.wvSpeedTest = wvSpeedTest;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgOtherTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the FrameLayout root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgOtherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than parent.
    View root = inflater.inflate(R.layout.frg_other_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgOtherTabBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.LadView;
      LinearLayout LadView = ViewBindings.findChildViewById(rootView, id);
      if (LadView == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      // findChildViewById is generic, so the cast to each field's type happens at the assignment.
      // A view with the right id but the wrong class throws ClassCastException instead of breaking
      // out of the block.
      ScrollView layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.progressor;
      LinearLayout progressor = ViewBindings.findChildViewById(rootView, id);
      if (progressor == null) {
        break missingId;
      }

      id = R.id.wv_speedTest;
      WebView wvSpeedTest = ViewBindings.findChildViewById(rootView, id);
      if (wvSpeedTest == null) {
        break missingId;
      }

      // Reached only when all six are found. rootView is then cast to FrameLayout, the type
      // getRoot returns.
      return new FrgOtherTabBinding((FrameLayout) rootView, LadView, layout1, layout2,
          progressHorizontal, progressor, wvSpeedTest);
    }
    // If, say, progressor is absent, id still holds R.id.progressor from its assignment, and that
    // name follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
