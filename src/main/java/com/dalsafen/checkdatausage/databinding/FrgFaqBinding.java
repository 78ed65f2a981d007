/*
 * Binds the frg_faq layout, whose root is itself an ExpandableListView, so getRoot and
 * helpListview return the same list object and no child lookup is needed. The inflate overloads
 * create the view tree and pass it to bind, which does the null and type checks.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsafen.checkdatausage.R;

public final class FrgFaqBinding implements ViewBinding {
  @NonNull
  private final ExpandableListView rootView;

  @NonNull
  public final ExpandableListView helpListview;

  private FrgFaqBinding(@NonNull ExpandableListView rootView,
      @NonNull ExpandableListView helpListview) {
    this.rootView = rootView;
    this.helpListview = helpListview;
  }

  @Override
  @NonNull
  public ExpandableListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgFaqBinding bind(@NonNull View rootView) {
    // The parameter is annotated @NonNull, but the annotation is not enforced at run time, so this
    // check is what produces a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ExpandableListView throws ClassCastException here.
    ExpandableListView helpListview = (ExpandableListView) rootView;

    return new FrgFaqBinding((ExpandableListView) rootView, helpListview);
  }
}
