/*
 * Holds typed references to the views of the frg_plan_tab layout, so callers use fields instead of
 * repeated id lookups. Either inflate overload turns the layout resource into a view tree and
 * passes its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and otherwise builds the instance. Code that already has the inflated view can call bind
 * directly. The root and all seven child fields are final and are set once, in the private
 * constructor.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalsafen.checkdatausage.R;

public final class FrgPlanTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adHolder1;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final Button insertPlanBtn;

  @NonNull
  public final MaterialButton planAction;

  @NonNull
  public final LinearLayout wholelayout;

  @NonNull
  public final TextView yourPlanInfo;

  private FrgPlanTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adHolder1,
      @NonNull CardView cardView, @NonNull LinearLayout emptyView, @NonNull Button insertPlanBtn,
      @NonNull MaterialButton planAction, @NonNull LinearLayout wholelayout,
      @NonNull TextView yourPlanInfo) {
    this.rootView = rootView;
    this.adHolder1 = adHolder1;
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.insertPlanBtn = insertPlanBtn;
    this.planAction = planAction;
    this.wholelayout = wholelayout;
    this.yourPlanInfo = yourPlanInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same LinearLayout that bind received, so adding it to a container adds the whole
    // tab layout.
    return rootView;
  }

  @NonNull
  public static FrgPlanTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPlanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because an attaching inflate returns the parent rather than
    // the layout root, and bind needs the root; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.frg_plan_tab, parent, false);
    // Attaching is done here by hand, so a true flag needs a non-null parent or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPlanTabBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves id naming the missing view. Views are
    // checked in the listed order: if ad_holder1 and cardView are both absent, only ad_holder1 is
    // reported.
    missingId: {
      id = R.id.ad_holder1;
      LinearLayout adHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (adHolder1 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.insert_plan_btn;
      Button insertPlanBtn = ViewBindings.findChildViewById(rootView, id);
      if (insertPlanBtn == null) {
        break missingId;
      }

      id = R.id.plan_action;
      MaterialButton planAction = ViewBindings.findChildViewById(rootView, id);
      if (planAction == null) {
        break missingId;
      }

      id = R.id.wholelayout;
      LinearLayout wholelayout = ViewBindings.findChildViewById(rootView, id);
      if (wholelayout == null) {
        break missingId;
      }

      id = R.id.your_plan_info;
      TextView yourPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (yourPlanInfo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FrgPlanTabBinding((LinearLayout) rootView, adHolder1, cardView, emptyView,
          insertPlanBtn, planAction, wholelayout, yourPlanInfo);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
