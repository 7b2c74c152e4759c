/*
 * Declares the views of the item_contacts layout and one bindable variable, model, an EFriend, for
 * use with data binding. The constructor only stores the six views. setModel is left abstract so
 * the concrete subclass can store the value and schedule a rebind, while getModel simply returns
 * the field. The inflate and bind overloads all route through ViewDataBinding with this layout,
 * and those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydanor.yanapp.R;
import com.cydanor.yanapp.roomDatabase.entity.EFriend;

public abstract class ItemContactsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final AppCompatCheckBox ivCheck;

  @NonNull
  public final SimpleDraweeView ivProfile;

  @NonNull
  public final AppCompatTextView tvInitial;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Written by the subclass's setModel and read when bindings run. It is null until a model is
   * set.
   */
  @Bindable
  protected EFriend mModel;

  protected ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect, AppCompatCheckBox ivCheck, SimpleDraweeView ivProfile,
      AppCompatTextView tvInitial, AppCompatTextView tvName, AppCompatTextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.ivCheck = ivCheck;
    this.ivProfile = ivProfile;
    this.tvInitial = tvInitial;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * The implementation stores the value, marks the model as changed and requests a rebind. A null
   * model is accepted.
   */
  public abstract void setModel(@Nullable EFriend model);

  @Nullable
  public EFriend getModel() {
    return mModel;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, null, false, component);
  }

  public static ItemContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast expects the view to have been
    // inflated from item_contacts.
    return (ItemContactsBinding)bind(component, view, R.layout.item_contacts);
  }
}
