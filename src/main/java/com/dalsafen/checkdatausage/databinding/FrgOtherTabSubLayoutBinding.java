/*
 * Binds the frg_other_tab_sub_layout layout, a LinearLayout with one AppCompatButton and ten
 * TextViews, into a holder with a public final field per view. A holder can only be created
 * through bind, called directly or via the inflate overloads. bind either finds all eleven
 * children or throws, so the holder never carries a null field. The class only locates views; it
 * sets no text or listeners.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsafen.checkdatausage.R;

public final class FrgOtherTabSubLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed AppCompatButton, so at run time the view with id retest must be an AppCompatButton or a
   * subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final AppCompatButton retest;

  @NonNull
  public final TextView tDatetime;

  @NonNull
  public final TextView tDownload;

  @NonNull
  public final TextView tIpaddress;

  @NonNull
  public final TextView tJitter;

  @NonNull
  public final TextView tNetworkname;

  @NonNull
  public final TextView tNetworktype;

  @NonNull
  public final TextView tPing;

  @NonNull
  public final TextView tServername;

  @NonNull
  public final TextView tServiceProvider;

  @NonNull
  public final TextView tUpload;

  /**
   * Private, so instances come only from bind. It stores the references without checking them and
   * relies on bind's null checks.
   */
  private FrgOtherTabSubLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton retest, @NonNull TextView tDatetime, @NonNull TextView tDownload,
      @NonNull TextView tIpaddress, @NonNull TextView tJitter, @NonNull TextView tNetworkname,
      @NonNull TextView tNetworktype, @NonNull TextView tPing, @NonNull TextView tServername,
      @NonNull TextView tServiceProvider, @NonNull TextView tUpload) {
    this.rootView = rootView;
    this.retest = retest;
    this.tDatetime = tDatetime;
    this.tDownload = tDownload;
    this.tIpaddress = tIpaddress;
    this.tJitter = tJitter;
    this.tNetworkname = tNetworkname;
    this.tNetworktype = tNetworktype;
    this.tPing = tPing;
    this.tServername = tServername;
    this.tServiceProvider = tServiceProvider;
    this.tUpload = tUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgOtherTabSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgOtherTabSubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root. A non-null parent only
    // supplies layout params until the addView below. addView runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.frg_other_tab_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgOtherTabSubLayoutBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // The button is checked first, then the ten TextViews in the listed order. The first null ends
    // the block with id still set to that view's id, and any later views are not searched.
    missingId: {
      id = R.id.retest;
      AppCompatButton retest = ViewBindings.findChildViewById(rootView, id);
      if (retest == null) {
        break missingId;
      }

      id = R.id.t_datetime;
      TextView tDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tDatetime == null) {
        break missingId;
      }

      id = R.id.t_download;
      TextView tDownload = ViewBindings.findChildViewById(rootView, id);
      if (tDownload == null) {
        break missingId;
      }

      id = R.id.t_ipaddress;
      TextView tIpaddress = ViewBindings.findChildViewById(rootView, id);
      if (tIpaddress == null) {
        break missingId;
      }

      id = R.id.t_jitter;
      TextView tJitter = ViewBindings.findChildViewById(rootView, id);
      if (tJitter == null) {
        break missingId;
      }

      id = R.id.t_networkname;
      TextView tNetworkname = ViewBindings.findChildViewById(rootView, id);
      if (tNetworkname == null) {
        break missingId;
      }

      id = R.id.t_networktype;
      TextView tNetworktype = ViewBindings.findChildViewById(rootView, id);
      if (tNetworktype == null) {
        break missingId;
      }

      id = R.id.t_ping;
      TextView tPing = ViewBindings.findChildViewById(rootView, id);
      if (tPing == null) {
        break missingId;
      }

      id = R.id.t_servername;
      TextView tServername = ViewBindings.findChildViewById(rootView, id);
      if (tServername == null) {
        break missingId;
      }

      id = R.id.t_serviceProvider;
      TextView tServiceProvider = ViewBindings.findChildViewById(rootView, id);
      if (tServiceProvider == null) {
        break missingId;
      }

      id = R.id.t_upload;
      TextView tUpload = ViewBindings.findChildViewById(rootView, id);
      if (tUpload == null) {
        break missingId;
      }

      // Constructed only after eleven successful lookups; the LinearLayout cast of the root comes
      // after them.
      return new FrgOtherTabSubLayoutBinding((LinearLayout) rootView, retest, tDatetime, tDownload,
          tIpaddress, tJitter, tNetworkname, tNetworktype, tPing, tServername, tServiceProvider,
          tUpload);
    }
    // Example: if only t_upload is absent, the ten lookups before it succeed, id is left at
    // R.id.t_upload, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
