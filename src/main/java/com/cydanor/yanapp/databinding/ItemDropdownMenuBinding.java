/*
 * Wraps the item_dropdown_menu layout, whose root is itself the single TextView, so the binding
 * needs no child lookups. inflate creates the view detached, adds it to the parent only when
 * asked, and then hands it to bind.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydanor.yanapp.R;

public final class ItemDropdownMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDropdownMenuItem;

  private ItemDropdownMenuBinding(@NonNull TextView rootView,
      @NonNull TextView tvDropdownMenuItem) {
    this.rootView = rootView;
    this.tvDropdownMenuItem = tvDropdownMenuItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownMenuBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched, so a null view is caught here explicitly and reported
    // by the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the menu item text itself, so rootView and tvDropdownMenuItem refer to the same
    // object. A root that is not a TextView throws ClassCastException.
    TextView tvDropdownMenuItem = (TextView) rootView;

    return new ItemDropdownMenuBinding((TextView) rootView, tvDropdownMenuItem);
  }
}
