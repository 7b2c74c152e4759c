/*
 * Abstract binding for sheet_share_alert: it holds the layout's sixteen views as final fields and
 * offers the inflate and bind entry points that turn the layout, or an inflated root, into a
 * binding. The inflate forms go through ViewDataBinding.inflateInternal with
 * R.layout.sheet_share_alert. The bind forms go through ViewDataBinding's bind, which reaches
 * DataBinderMapperImpl.getDataBinder and yields SheetShareAlertBindingImpl. The forms without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.cydanor.yanapp.R;

/**
 * Data binding base for sheet_share_alert: six photo and initial slots, one per friend of the
 * circle, and the location or message choice.
 */
public abstract class SheetShareAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final MaterialCardView cvLocation;

  @NonNull
  public final MaterialCardView cvMessage;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final SimpleDraweeView ivPhoto2;

  @NonNull
  public final SimpleDraweeView ivPhoto3;

  @NonNull
  public final SimpleDraweeView ivPhoto4;

  @NonNull
  public final SimpleDraweeView ivPhoto5;

  @NonNull
  public final SimpleDraweeView ivPhoto6;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvInitial;

  @NonNull
  public final AppCompatTextView tvInitial2;

  @NonNull
  public final AppCompatTextView tvInitial3;

  @NonNull
  public final AppCompatTextView tvInitial4;

  @NonNull
  public final AppCompatTextView tvInitial5;

  @NonNull
  public final AppCompatTextView tvInitial6;

  /**
   * Parameters come in field-name order; the subclass picks each view's slot, and _localFieldCount
   * says how many observable fields it watches.
   */
  protected SheetShareAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSend, MaterialCardView cvLocation, MaterialCardView cvMessage,
      SimpleDraweeView ivPhoto, SimpleDraweeView ivPhoto2, SimpleDraweeView ivPhoto3,
      SimpleDraweeView ivPhoto4, SimpleDraweeView ivPhoto5, SimpleDraweeView ivPhoto6,
      AppCompatTextView tvDesc, AppCompatTextView tvInitial, AppCompatTextView tvInitial2,
      AppCompatTextView tvInitial3, AppCompatTextView tvInitial4, AppCompatTextView tvInitial5,
      AppCompatTextView tvInitial6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cvLocation = cvLocation;
    this.cvMessage = cvMessage;
    this.ivPhoto = ivPhoto;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.tvDesc = tvDesc;
    this.tvInitial = tvInitial;
    this.tvInitial2 = tvInitial2;
    this.tvInitial3 = tvInitial3;
    this.tvInitial4 = tvInitial4;
    this.tvInitial5 = tvInitial5;
    this.tvInitial6 = tvInitial6;
  }

  @NonNull
  public static SheetShareAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses whether to attach; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetShareAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; the component is whatever the caller passed, null included.
    return ViewDataBinding.<SheetShareAlertBinding>inflateInternal(inflater, R.layout.sheet_share_alert, root, attachToRoot, component);
  }

  @NonNull
  public static SheetShareAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is not attached and gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetShareAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<SheetShareAlertBinding>inflateInternal(inflater, R.layout.sheet_share_alert, null, false, component);
  }

  public static SheetShareAlertBinding bind(@NonNull View view) {
    // For a view already inflated from sheet_share_alert; its root tag must still be
    // "layout/sheet_share_alert_0".
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetShareAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl answers this layout with
    // SheetShareAlertBindingImpl; a view with another tag throws there instead.
    return (SheetShareAlertBinding)bind(component, view, R.layout.sheet_share_alert);
  }
}
