/*
 * Typed handle for the questions layout: it exposes the back button and an image view and holds
 * the QuestionsViewModel that the layout reads. Every static inflate and bind overload passes
 * R.layout.fragment_questions to the library. The library returns the concrete subclass, which
 * supplies the views and implements setQuestionsViewModel. Callers inflate or bind, then set the
 * view model so its adapter reaches the list.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;
import com.cydanor.yanapp.ui.features.questions.QuestionsViewModel;

public abstract class FragmentQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageView ivWoman;

  @Bindable
  protected QuestionsViewModel mQuestionsViewModel;

  protected FragmentQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivBack, AppCompatImageView ivWoman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivWoman = ivWoman;
  }

  public abstract void setQuestionsViewModel(@Nullable QuestionsViewModel questionsViewModel);

  @Nullable
  public QuestionsViewModel getQuestionsViewModel() {
    return mQuestionsViewModel;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionsBinding>inflateInternal(inflater, R.layout.fragment_questions, null, false, component);
  }

  public static FragmentQuestionsBinding bind(@NonNull View view) {
    // Takes a view already inflated from fragment_questions and returns its binding through the
    // library.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionsBinding)bind(component, view, R.layout.fragment_questions);
  }
}
