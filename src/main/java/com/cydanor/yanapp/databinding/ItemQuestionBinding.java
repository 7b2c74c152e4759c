/*
 * Abstract binding for the item_question layout, exposing a card, an arrow icon, a description
 * text and a question text, plus a bindable Question model. inflate and bind route through
 * ViewDataBinding with the item_question layout id, supplying DataBindingUtil's default component
 * when none is given. The subclass implements setModel and decides how the Question's fields reach
 * the views; this class keeps the field and returns it from getModel.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.cydanor.yanapp.R;
import com.cydanor.yanapp.model.Question;

public abstract class ItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvCall105;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvCallDesc;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Holds the last Question passed to setModel, or null before any call.
   */
  @Bindable
  protected Question mModel;

  /**
   * The view arguments arrive in the order the subclass reads them from its mapped array, and
   * _localFieldCount is handed to ViewDataBinding untouched.
   */
  protected ItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvCall105, AppCompatImageView ivArrow, AppCompatTextView tvCallDesc,
      AppCompatTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCall105 = cvCall105;
    this.ivArrow = ivArrow;
    this.tvCallDesc = tvCallDesc;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setModel(@Nullable Question model);

  @Nullable
  public Question getModel() {
    return mModel;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike in a plain view binding, the attachToParent flag goes straight to inflateInternal.
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, parent, attachToParent, component);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionBinding>inflateInternal(inflater, R.layout.item_question, null, false, component);
  }

  public static ItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemQuestionBinding, so the view passed in must come from the
    // item_question layout.
    return (ItemQuestionBinding)bind(component, view, R.layout.item_question);
  }
}
