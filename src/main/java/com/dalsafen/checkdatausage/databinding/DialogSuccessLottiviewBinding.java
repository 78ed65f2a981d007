/*
 * Binds the dialog_success_lottiview layout, whose root is itself a LottieAnimationView with no
 * children looked up by ID. Because bind performs no ID search, this binding cannot fail with a
 * missing-view error.
 */
package com.dalsafen.checkdatausage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsafen.checkdatausage.R;

public final class DialogSuccessLottiviewBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView btnPlayPause;

  private DialogSuccessLottiviewBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView btnPlayPause) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessLottiviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessLottiviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_success_lottiview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessLottiviewBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into an exception with the message "rootView" before
    // the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LottieAnimationView view = (LottieAnimationView) rootView;
    // The root and btnPlayPause are the same object, so getRoot and the field return one view. A
    // root of any other type fails this cast with ClassCastException.
    return new DialogSuccessLottiviewBinding(view, view);
  }
}
