/*
 * Holds typed references to an inflated onboarding layout: its root ConstraintLayout and five
 * child views found in it by id. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * each child up in turn and throws a NullPointerException naming the first id it cannot find, so a
 * constructed instance has every field set.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydanor.yanapp.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class OnboardingViewBinding implements ViewBinding {
  /**
   * Holds the same object as onBoardingRoot, because bind passes the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton nextBtn;

  @NonNull
  public final ConstraintLayout onBoardingRoot;

  @NonNull
  public final WormDotsIndicator pageIndicator;

  @NonNull
  public final AppCompatButton skipBtn;

  @NonNull
  public final ViewPager2 slider;

  private OnboardingViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageButton nextBtn, @NonNull ConstraintLayout onBoardingRoot,
      @NonNull WormDotsIndicator pageIndicator, @NonNull AppCompatButton skipBtn,
      @NonNull ViewPager2 slider) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.nextBtn = nextBtn;
    this.onBoardingRoot = onBoardingRoot;
    this.pageIndicator = pageIndicator;
    this.skipBtn = skipBtn;
    this.slider = slider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout parameters. The view is added afterwards, and bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.onboarding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of the block leaves id naming the
    // view that was not found. For example, a layout without next_btn reaches the throw with id
    // equal to R.id.next_btn.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root is this view itself, so it is cast rather than searched for; a root of another
      // type raises ClassCastException here.
      ConstraintLayout onBoardingRoot = (ConstraintLayout) rootView;

      id = R.id.page_indicator;
      WormDotsIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      AppCompatButton skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.slider;
      ViewPager2 slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      return new OnboardingViewBinding((ConstraintLayout) rootView, guideline, nextBtn,
          onBoardingRoot, pageIndicator, skipBtn, slider);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
