/*
 * Declares typed public handles to the eighteen views of the sheet_contact_info layout and the
 * static ways to obtain them. A layout-specific subclass fills every field through the protected
 * constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding. All inflate overloads end in inflateInternal with the sheet_contact_info layout
 * id, and all bind overloads pass that id to ViewDataBinding.bind. Both use DataBindingUtil's
 * default component when the caller gives none. Callers receive this abstract type, so code using
 * the sheet depends only on the field names and not on how the views were located.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.hbb20.CountryCodePicker;
import com.cydanor.yanapp.R;

public abstract class SheetContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final ConstraintLayout containerButtons;

  @NonNull
  public final MaterialCardView cvLocation;

  @NonNull
  public final MaterialCardView cvMessage;

  @NonNull
  public final MaterialCardView cvText;

  @NonNull
  public final MaterialCardView cvWhatsapp;

  @NonNull
  public final AppCompatImageView imgLocation;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final CountryCodePicker inputCountry;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final AppCompatTextView tvContactCellPhone;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvInitial;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSendBy;

  @NonNull
  public final AppCompatTextView tvWhatsapp;

  /**
   * The subclass casts each argument from a slot of its bindings array, so parameter order must
   * match that call. Four parameters are MaterialCardView and six are AppCompatTextView, so a swap
   * among them would still compile and put views into the wrong fields.
   */
  protected SheetContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDelete, AppCompatButton btnSend, ConstraintLayout containerButtons,
      MaterialCardView cvLocation, MaterialCardView cvMessage, MaterialCardView cvText,
      MaterialCardView cvWhatsapp, AppCompatImageView imgLocation, AppCompatImageView imgMessage,
      CountryCodePicker inputCountry, AppCompatImageView ivArrow, SimpleDraweeView ivPhoto,
      AppCompatTextView tvContactCellPhone, AppCompatTextView tvContactName,
      AppCompatTextView tvInitial, AppCompatTextView tvMessage, AppCompatTextView tvSendBy,
      AppCompatTextView tvWhatsapp) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSend = btnSend;
    this.containerButtons = containerButtons;
    this.cvLocation = cvLocation;
    this.cvMessage = cvMessage;
    this.cvText = cvText;
    this.cvWhatsapp = cvWhatsapp;
    this.imgLocation = imgLocation;
    this.imgMessage = imgMessage;
    this.inputCountry = inputCountry;
    this.ivArrow = ivArrow;
    this.ivPhoto = ivPhoto;
    this.tvContactCellPhone = tvContactCellPhone;
    this.tvContactName = tvContactName;
    this.tvInitial = tvInitial;
    this.tvMessage = tvMessage;
    this.tvSendBy = tvSendBy;
    this.tvWhatsapp = tvWhatsapp;
  }

  @NonNull
  public static SheetContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflate path
    // reaches the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters for the sheet, and when attachToRoot is
    // true the sheet is also added to root.
    return ViewDataBinding.<SheetContactInfoBinding>inflateInternal(inflater, R.layout.sheet_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static SheetContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent: the sheet is not attached and gets no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetContactInfoBinding>inflateInternal(inflater, R.layout.sheet_contact_info, null, false, component);
  }

  public static SheetContactInfoBinding bind(@NonNull View view) {
    // For a sheet view inflated elsewhere, this builds the binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for the layout id passed
    // here.
    return (SheetContactInfoBinding)bind(component, view, R.layout.sheet_contact_info);
  }
}
