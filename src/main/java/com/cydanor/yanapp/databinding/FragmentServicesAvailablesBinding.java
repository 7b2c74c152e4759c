/*
 * Holds typed references to the views of the fragment_services_availables layout so callers can
 * reach them without repeated id lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind looks up each required child by id in a fixed order, and either returns a
 * fully populated instance or throws on the first view it cannot find. Because the constructor is
 * private and only bind calls it, every public field of an instance is non-null. getRoot returns
 * the top-level ConstraintLayout for the caller to place in a hierarchy.
 */
package com.cydanor.yanapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cydanor.yanapp.R;

public final class FragmentServicesAvailablesBinding implements ViewBinding {
  /**
   * The top-level layout of the inflated tree. It is kept private and exposed only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgTop;

  @NonNull
  public final Button btnCall100;

  @NonNull
  public final Button btnChat100;

  @NonNull
  public final Button btnJustice;

  @NonNull
  public final Button btnPolice;

  @NonNull
  public final MaterialCardView cvCall100;

  @NonNull
  public final MaterialCardView cvChat100;

  @NonNull
  public final MaterialCardView cvJustice;

  @NonNull
  public final MaterialCardView cvPolice;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivJustice;

  @NonNull
  public final AppCompatImageView ivPolice;

  @NonNull
  public final NestedScrollView svServices;

  @NonNull
  public final AppCompatTextView tvCallDesc;

  @NonNull
  public final AppCompatTextView tvCallEmergency;

  @NonNull
  public final AppCompatTextView tvCallTitle;

  @NonNull
  public final AppCompatTextView tvChatDesc;

  @NonNull
  public final AppCompatTextView tvChatTitle;

  @NonNull
  public final AppCompatTextView tvJusticeDesc;

  @NonNull
  public final AppCompatTextView tvJusticeTitle;

  @NonNull
  public final AppCompatTextView tvPoliceDesc;

  @NonNull
  public final AppCompatTextView tvPoliceTitle;

  /**
   * Private so that bind is the only way to create an instance. It stores each argument unchanged,
   * so a field is non-null only because bind has checked every lookup before calling here.
   */
  private FragmentServicesAvailablesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgTop, @NonNull Button btnCall100, @NonNull Button btnChat100,
      @NonNull Button btnJustice, @NonNull Button btnPolice, @NonNull MaterialCardView cvCall100,
      @NonNull MaterialCardView cvChat100, @NonNull MaterialCardView cvJustice,
      @NonNull MaterialCardView cvPolice, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatImageView ivChat,
      @NonNull AppCompatImageView ivJustice, @NonNull AppCompatImageView ivPolice,
      @NonNull NestedScrollView svServices, @NonNull AppCompatTextView tvCallDesc,
      @NonNull AppCompatTextView tvCallEmergency, @NonNull AppCompatTextView tvCallTitle,
      @NonNull AppCompatTextView tvChatDesc, @NonNull AppCompatTextView tvChatTitle,
      @NonNull AppCompatTextView tvJusticeDesc, @NonNull AppCompatTextView tvJusticeTitle,
      @NonNull AppCompatTextView tvPoliceDesc, @NonNull AppCompatTextView tvPoliceTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnCall100 = btnCall100;
    this.btnChat100 = btnChat100;
    this.btnJustice = btnJustice;
    this.btnPolice = btnPolice;
    this.cvCall100 = cvCall100;
    this.cvChat100 = cvChat100;
    this.cvJustice = cvJustice;
    this.cvPolice = cvPolice;
    this.icBack = icBack;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivJustice = ivJustice;
    this.ivPolice = ivPolice;
    this.svServices = svServices;
    this.tvCallDesc = tvCallDesc;
    this.tvCallEmergency = tvCallEmergency;
    this.tvCallTitle = tvCallTitle;
    this.tvChatDesc = tvChatDesc;
    this.tvChatTitle = tvChatTitle;
    this.tvJusticeDesc = tvJusticeDesc;
    this.tvJusticeTitle = tvJusticeTitle;
    this.tvPoliceDesc = tvPoliceDesc;
    this.tvPoliceTitle = tvPoliceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root view gets no layout params from a parent and is not
   * attached anywhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentServicesAvailablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesAvailablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attachToParent is true.
    // Passing parent still lets LayoutInflater build layout params for the root from that parent.
    // Attaching is done separately below so that bind receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_services_availables, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by id within rootView's subtree, in the order the fields are declared; the
   * first lookup that returns null leaves the labeled block with id still holding that view's id.
   * For example, if the layout lacks btn_justice, the lookups for bg_top, btn_call_100 and
   * btn_chat_100 succeed, id is set to R.id.btn_justice, the null check breaks out, and the
   * exception names that id.
   */
  @NonNull
  public static FragmentServicesAvailablesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error report below without a
    // flag or nested ifs; the normal path leaves it only by returning.
    missingId: {
      id = R.id.bg_top;
      AppCompatImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn_call_100;
      Button btnCall100 = ViewBindings.findChildViewById(rootView, id);
      if (btnCall100 == null) {
        break missingId;
      }

      id = R.id.btn_chat_100;
      Button btnChat100 = ViewBindings.findChildViewById(rootView, id);
      if (btnChat100 == null) {
        break missingId;
      }

      id = R.id.btn_justice;
      Button btnJustice = ViewBindings.findChildViewById(rootView, id);
      if (btnJustice == null) {
        break missingId;
      }

      id = R.id.btn_police;
      Button btnPolice = ViewBindings.findChildViewById(rootView, id);
      if (btnPolice == null) {
        break missingId;
      }

      id = R.id.cv_call_100;
      MaterialCardView cvCall100 = ViewBindings.findChildViewById(rootView, id);
      if (cvCall100 == null) {
        break missingId;
      }

      id = R.id.cv_chat_100;
      MaterialCardView cvChat100 = ViewBindings.findChildViewById(rootView, id);
      if (cvChat100 == null) {
        break missingId;
      }

      id = R.id.cv_justice;
      MaterialCardView cvJustice = ViewBindings.findChildViewById(rootView, id);
      if (cvJustice == null) {
        break missingId;
      }

      id = R.id.cv_police;
      MaterialCardView cvPolice = ViewBindings.findChildViewById(rootView, id);
      if (cvPolice == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_call;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      AppCompatImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_justice;
      AppCompatImageView ivJustice = ViewBindings.findChildViewById(rootView, id);
      if (ivJustice == null) {
        break missingId;
      }

      id = R.id.iv_police;
      AppCompatImageView ivPolice = ViewBindings.findChildViewById(rootView, id);
      if (ivPolice == null) {
        break missingId;
      }

      id = R.id.sv_services;
      NestedScrollView svServices = ViewBindings.findChildViewById(rootView, id);
      if (svServices == null) {
        break missingId;
      }

      id = R.id.tv_call_desc;
      AppCompatTextView tvCallDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDesc == null) {
        break missingId;
      }

      id = R.id.tv_call_emergency;
      AppCompatTextView tvCallEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvCallEmergency == null) {
        break missingId;
      }

      id = R.id.tv_call_title;
      AppCompatTextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_desc;
      AppCompatTextView tvChatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDesc == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      AppCompatTextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_justice_desc;
      AppCompatTextView tvJusticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvJusticeDesc == null) {
        break missingId;
      }

      id = R.id.tv_justice_title;
      AppCompatTextView tvJusticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJusticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_police_desc;
      AppCompatTextView tvPoliceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceDesc == null) {
        break missingId;
      }

      id = R.id.tv_police_title;
      AppCompatTextView tvPoliceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoliceTitle == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. rootView itself must be a ConstraintLayout,
      // otherwise this cast throws ClassCastException instead of the missing-view error.
      return new FragmentServicesAvailablesBinding((ConstraintLayout) rootView, bgTop, btnCall100,
          btnChat100, btnJustice, btnPolice, cvCall100, cvChat100, cvJustice, cvPolice, icBack,
          ivCall, ivChat, ivJustice, ivPolice, svServices, tvCallDesc, tvCallEmergency, tvCallTitle,
          tvChatDesc, tvChatTitle, tvJusticeDesc, tvJusticeTitle, tvPoliceDesc, tvPoliceTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message
    // identifies which view is absent. This line is reached only through a break, so id always
    // holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
