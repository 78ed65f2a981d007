/*
 * Binds the frg_about_view layout: five TextViews, an image and a nested LinearLayout under a
 * LinearLayout root. Each inflate overload inflates the layout and hands the root to bind. bind
 * resolves the seven children in a fixed order. The binding exists only when all are found;
 * otherwise the first missing ID is reported in a NullPointerException.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsafen.checkdatausage.R;

public final class FrgAboutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutRbLink;

  @NonNull
  public final TextView appname;

  @NonNull
  public final TextView copyrighttext;

  @NonNull
  public final TextView devBy;

  @NonNull
  public final ImageView imageView1;

  /**
   * A nested container found by its ID, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView versioninfo;

  private FrgAboutViewBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutRbLink,
      @NonNull TextView appname, @NonNull TextView copyrighttext, @NonNull TextView devBy,
      @NonNull ImageView imageView1, @NonNull LinearLayout linearLayout2,
      @NonNull TextView versioninfo) {
    this.rootView = rootView;
    this.aboutRbLink = aboutRbLink;
    this.appname = appname;
    this.copyrighttext = copyrighttext;
    this.devBy = devBy;
    this.imageView1 = imageView1;
    this.linearLayout2 = linearLayout2;
    this.versioninfo = versioninfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgAboutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgAboutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root for bind and lets parent
    // shape its layout params. The later addView requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frg_about_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgAboutViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.about_rb_link;
      TextView aboutRbLink = ViewBindings.findChildViewById(rootView, id);
      if (aboutRbLink == null) {
        break missingId;
      }

      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.copyrighttext;
      TextView copyrighttext = ViewBindings.findChildViewById(rootView, id);
      if (copyrighttext == null) {
        break missingId;
      }

      id = R.id.dev_by;
      TextView devBy = ViewBindings.findChildViewById(rootView, id);
      if (devBy == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.versioninfo;
      TextView versioninfo = ViewBindings.findChildViewById(rootView, id);
      if (versioninfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found, so a root of
      // another type fails with ClassCastException rather than the missing-ID error.
      return new FrgAboutViewBinding((LinearLayout) rootView, aboutRbLink, appname, copyrighttext,
          devBy, imageView1, linearLayout2, versioninfo);
    }
    // getResourceName gives the full name, such as com.dalsafen.checkdatausage:id/versioninfo, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
