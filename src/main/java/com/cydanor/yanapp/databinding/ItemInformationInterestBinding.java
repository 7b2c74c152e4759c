/*
 * Abstract binding for the item_information_interest layout, holding two containers, a card, a
 * remote-image view, an action icon and a name label, plus one bindable Interest model. Callers
 * get an instance through inflate or bind, which route through ViewDataBinding with this layout
 * id, and then supply data with setModel. The concrete subclass decides how setting the model
 * updates the views; this class only stores the field and returns it from getModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.cydanor.yanapp.R;
import com.cydanor.yanapp.model.Interest;

public abstract class ItemInformationInterestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final SimpleDraweeView img;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Holds the last Interest given to setModel. It is null until one is set, and getModel returns
   * it as is.
   */
  @Bindable
  protected Interest mModel;

  protected ItemInformationInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerInfo, ConstraintLayout containerTitle,
      MaterialCardView cvContainer, SimpleDraweeView img, AppCompatImageView imgAction,
      AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInfo = containerInfo;
    this.containerTitle = containerTitle;
    this.cvContainer = cvContainer;
    this.img = img;
    this.imgAction = imgAction;
    this.txtName = txtName;
  }

  /**
   * Left to the subclass, which records the model and requests a rebind so txtName and img are
   * refreshed from it.
   */
  public abstract void setModel(@Nullable Interest model);

  @Nullable
  public Interest getModel() {
    return mModel;
  }

  /**
   * These inflate overloads fill in DataBindingUtil's default component and forward to the
   * deprecated overloads that accept one.
   */
  @NonNull
  public static ItemInformationInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemInformationInterestBinding>inflateInternal(inflater, R.layout.item_information_interest, parent, attachToParent, component);
  }

  @NonNull
  public static ItemInformationInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInformationInterestBinding>inflateInternal(inflater, R.layout.item_information_interest, null, false, component);
  }

  /**
   * bind wraps an existing view instead of inflating one. The cast in the two-argument form
   * requires the view to come from item_information_interest.
   */
  public static ItemInformationInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationInterestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInformationInterestBinding)bind(component, view, R.layout.item_information_interest);
  }
}
