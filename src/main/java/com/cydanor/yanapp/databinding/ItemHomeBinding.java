/*
 * Gives typed access to the item_home layout: a ConstraintLayout root holding an arrow image, a
 * background image and two text views. Both inflate overloads inflate the view detached, attach it
 * to the parent only on request, and delegate to bind. bind resolves the children in a fixed order
 * and stops at the first missing one, throwing a NullPointerException that names its resource.
 * Otherwise every field of the returned binding is non-null.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydanor.yanapp.R;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatTextView tvOptionInfo;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRight, @NonNull ConstraintLayout containerItem,
      @NonNull AppCompatImageView imgBackground, @NonNull AppCompatTextView tvOptionInfo,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.containerItem = containerItem;
    this.imgBackground = imgBackground;
    this.tvOptionInfo = tvOptionInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false for attachment lets the inflater build the root's layout
    // parameters from the parent, while attachToParent alone decides attachment. A true flag with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named below.
    int id;
    // A failed lookup leaves this block by break, so the constructor is reached only when all four
    // lookups succeed.
    missingId: {
      id = R.id.arrow_right;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // containerItem is not looked up because it is the root itself, so it and getRoot return the
      // same ConstraintLayout.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.tv_option_info;
      AppCompatTextView tvOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemHomeBinding((ConstraintLayout) rootView, arrowRight, containerItem,
          imgBackground, tvOptionInfo, txtTitle);
    }
    // id holds the lookup that failed. For example, if img_background is absent, the message names
    // that resource and not arrow_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
