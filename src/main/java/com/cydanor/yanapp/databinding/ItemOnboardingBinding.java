/*
 * Gives typed references to the item_onboarding layout: a ConstraintLayout root with an onboarding
 * image and a description text. Inflation always creates the view detached, adds it to the parent
 * when asked, and hands it to bind. bind looks up the image first and then the text, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanor.yanapp.R;

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnboard;

  @NonNull
  public final TextView tvDesc;

  private ItemOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOnboard,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivOnboard = ivOnboard;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // Breaking out of this block on a missing view skips the return and lands on the error path
    // below, with id naming that view.
    missingId: {
      id = R.id.iv_onboard;
      ImageView ivOnboard = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboard == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new ItemOnboardingBinding((ConstraintLayout) rootView, ivOnboard, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
