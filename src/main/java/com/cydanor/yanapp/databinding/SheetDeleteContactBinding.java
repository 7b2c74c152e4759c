/*
 * Exposes the six views of the sheet_delete_contact layout as final fields: a confirm button, an
 * arrow image, a SimpleDraweeView photo and three text views. A layout-specific subclass sets all
 * six once through the protected constructor. The static inflate overloads reach inflateInternal
 * with this layout id, and the bind overloads pass the same id to ViewDataBinding.bind, using
 * DataBindingUtil's default component unless one is given.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydanor.yanapp.R;

public abstract class SheetDeleteContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvInitial;

  /**
   * tvDelete, tvDesc and tvInitial share a type, so a change to parameter order that the subclass
   * call does not follow would still compile and fill the wrong text views.
   */
  protected SheetDeleteContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, AppCompatImageView ivArrow, SimpleDraweeView ivPhoto,
      AppCompatTextView tvDelete, AppCompatTextView tvDesc, AppCompatTextView tvInitial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivArrow = ivArrow;
    this.ivPhoto = ivPhoto;
    this.tvDelete = tvDelete;
    this.tvDesc = tvDesc;
    this.tvInitial = tvInitial;
  }

  @NonNull
  public static SheetDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate path ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet is added to root; with root null it gets no parent layout
    // parameters.
    return ViewDataBinding.<SheetDeleteContactBinding>inflateInternal(inflater, R.layout.sheet_delete_contact, root, attachToRoot, component);
  }

  @NonNull
  public static SheetDeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetDeleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<SheetDeleteContactBinding>inflateInternal(inflater, R.layout.sheet_delete_contact, null, false, component);
  }

  public static SheetDeleteContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetDeleteContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding that belongs to the sheet_delete_contact
    // layout id.
    return (SheetDeleteContactBinding)bind(component, view, R.layout.sheet_delete_contact);
  }
}
