/*
 * Typed handle for the map layout: it exposes the screen's views, among them the osmdroid MapView,
 * as public fields and holds a MapViewModel field. Every static inflate and bind overload passes
 * R.layout.fragment_map to the library. The library returns the concrete subclass, which supplies
 * the views and implements setMapViewModel. Callers inflate or bind first and then set the view
 * model.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydanor.yanapp.R;
import com.cydanor.yanapp.ui.features.map.MapViewModel;

import org.osmdroid.views.MapView;

public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLocation;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageButton ivFilter;

  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass's setMapViewModel and returned unchanged by the getter.
   */
  @Bindable
  protected MapViewModel mMapViewModel;

  /**
   * Only stores the views it is given; the subclass picks them out of the mapped view array by
   * slot.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLocation, ConstraintLayout clTop, AppCompatImageButton ivBack,
      AppCompatImageButton ivFilter, MapView map, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocation = btnLocation;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.map = map;
    this.tvTitle = tvTitle;
  }

  public abstract void setMapViewModel(@Nullable MapViewModel mapViewModel);

  @Nullable
  public MapViewModel getMapViewModel() {
    return mMapViewModel;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  public static FragmentMapBinding bind(@NonNull View view) {
    // Takes a view already inflated from fragment_map and returns its binding through the library
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding for the fragment_map layout id.
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
