/*
 * View-binding wrapper for a layout whose root is itself the menu container FrameLayout. inflate
 * builds the view tree and then calls bind, which wraps the root; rootView and frameMenuContainer
 * point at the same view.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydanor.yanapp.R;

public final class FragmentMenuContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMenuContainer;

  private FragmentMenuContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMenuContainer) {
    this.rootView = rootView;
    this.frameMenuContainer = frameMenuContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_menu_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    FrameLayout frameMenuContainer = (FrameLayout) rootView;

    return new FragmentMenuContainerBinding((FrameLayout) rootView, frameMenuContainer);
  }
}
