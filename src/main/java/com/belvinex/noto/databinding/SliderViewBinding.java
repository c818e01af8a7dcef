/*
 * Binds the slider_view layout, whose root is a Material Slider. bind casts it once and stores it
 * as both rootView and slider, so there is no lookup and no missing-id path.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.belvinex.noto.R;

public final class SliderViewBinding implements ViewBinding {
  @NonNull
  private final Slider rootView;

  @NonNull
  public final Slider slider;

  private SliderViewBinding(@NonNull Slider rootView, @NonNull Slider slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public Slider getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches the root afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderViewBinding bind(@NonNull View rootView) {
    // A null root is reported as "rootView"; a root that is not a Slider throws ClassCastException
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Slider slider = (Slider) rootView;

    return new SliderViewBinding((Slider) rootView, slider);
  }
}
