/*
 * Declares the data-binding type for the item_info_yanapp layout, exposing a card and its text
 * view; it has no bindable variable. All inflate and bind entry points end in ViewDataBinding
 * helpers, which inflate or wrap the view for this layout id. Overloads without a component pass
 * DataBindingUtil's default component and forward to the deprecated variants that take one
 * explicitly.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cydanor.yanapp.R;

public abstract class ItemInfoYanappBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvServices;

  @NonNull
  public final AppCompatTextView tvServices;

  /**
   * Subclasses pass the views in the order the layout maps them, and _localFieldCount is forwarded
   * to ViewDataBinding unchanged.
   */
  protected ItemInfoYanappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvServices, AppCompatTextView tvServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvServices = cvServices;
    this.tvServices = tvServices;
  }

  @NonNull
  public static ItemInfoYanappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoYanappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal receives attachToParent directly, unlike a plain view binding that inflates
    // detached and adds the view itself.
    return ViewDataBinding.<ItemInfoYanappBinding>inflateInternal(inflater, R.layout.item_info_yanapp, parent, attachToParent, component);
  }

  @NonNull
  public static ItemInfoYanappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInfoYanappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInfoYanappBinding>inflateInternal(inflater, R.layout.item_info_yanapp, null, false, component);
  }

  public static ItemInfoYanappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoYanappBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view passed in must come from the
    // item_info_yanapp layout.
    return (ItemInfoYanappBinding)bind(component, view, R.layout.item_info_yanapp);
  }
}
