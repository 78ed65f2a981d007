/*
 * Gives typed access to the frg_wifi_tab views: three TextViews, a ProgressBar and a RecyclerView
 * under a LinearLayout root. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each of the five children by id, then either returns a filled instance or throws,
 * naming the first view it could not find.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsafen.checkdatausage.R;

public final class FrgWifiTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView consumeDataTxt;

  @NonNull
  public final TextView consumeDataTxtMsg;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final TextView todayUsageTxt;

  private FrgWifiTabBinding(@NonNull LinearLayout rootView, @NonNull TextView consumeDataTxt,
      @NonNull TextView consumeDataTxtMsg, @NonNull ProgressBar myProgressBar,
      @NonNull RecyclerView rView, @NonNull TextView todayUsageTxt) {
    this.rootView = rootView;
    this.consumeDataTxt = consumeDataTxt;
    this.consumeDataTxtMsg = consumeDataTxtMsg;
    this.myProgressBar = myProgressBar;
    this.rView = rView;
    this.todayUsageTxt = todayUsageTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgWifiTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgWifiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated layout root, which bind needs; a non-null
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.frg_wifi_tab, parent, false);
    // Attachment happens here instead, which requires parent to be non-null whenever the flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgWifiTabBinding bind(@NonNull View rootView) {
    int id;
    // id changes before every lookup, and any null result breaks out of the block, so the error
    // path below always sees the id that failed. The lookups run in declaration order, from
    // consume_data_txt to today_usage_txt.
    missingId: {
      id = R.id.consume_data_txt;
      TextView consumeDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (consumeDataTxt == null) {
        break missingId;
      }

      id = R.id.consume_data_txt_msg;
      TextView consumeDataTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (consumeDataTxtMsg == null) {
        break missingId;
      }

      id = R.id.my_progressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.rView;
      RecyclerView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.today_usage_txt;
      TextView todayUsageTxt = ViewBindings.findChildViewById(rootView, id);
      if (todayUsageTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FrgWifiTabBinding((LinearLayout) rootView, consumeDataTxt, consumeDataTxtMsg,
          myProgressBar, rView, todayUsageTxt);
    }
    // The integer id is converted to its resource name, so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
