/*
 * Binds the fragment_mine layout, rooted in a RelativeLayout, to twenty-one required child views:
 * two RecyclerViews, several images, text views, LinearLayout rows and a FrameLayout. inflate
 * builds the view tree and passes it to bind, which looks up every id in a fixed sequence and
 * builds the binding only when all of them are found. If any is absent, bind throws a
 * NullPointerException naming the first missing id in that sequence. After construction the fields
 * never change, so callers read the views directly.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final ImageView customer;

  @NonNull
  public final TextView freeDuration;

  @NonNull
  public final ImageView getGame;

  @NonNull
  public final TextView goVip;

  @NonNull
  public final ImageView headFrame;

  @NonNull
  public final LinearLayout jumpAppLayout;

  @NonNull
  public final TextView memberDuration;

  @NonNull
  public final TextView memberEndTime;

  @NonNull
  public final ImageView mineBanner;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final LinearLayout pureMode;

  @NonNull
  public final TextView pureModeStatusTv;

  @NonNull
  public final LinearLayout record;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final LinearLayout simiMode;

  @NonNull
  public final TextView simiModeStatusTv;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bottomRecyclerView, @NonNull ImageView customer,
      @NonNull TextView freeDuration, @NonNull ImageView getGame, @NonNull TextView goVip,
      @NonNull ImageView headFrame, @NonNull LinearLayout jumpAppLayout,
      @NonNull TextView memberDuration, @NonNull TextView memberEndTime,
      @NonNull ImageView mineBanner, @NonNull FrameLayout nativeAdView,
      @NonNull LinearLayout pureMode, @NonNull TextView pureModeStatusTv,
      @NonNull LinearLayout record, @NonNull RecyclerView recyclerView, @NonNull ImageView setting,
      @NonNull LinearLayout simiMode, @NonNull TextView simiModeStatusTv,
      @NonNull LinearLayout time, @NonNull TextView userId, @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.customer = customer;
    this.freeDuration = freeDuration;
    this.getGame = getGame;
    this.goVip = goVip;
    this.headFrame = headFrame;
    this.jumpAppLayout = jumpAppLayout;
    this.memberDuration = memberDuration;
    this.memberEndTime = memberEndTime;
    this.mineBanner = mineBanner;
    this.nativeAdView = nativeAdView;
    this.pureMode = pureMode;
    this.pureModeStatusTv = pureModeStatusTv;
    this.record = record;
    this.recyclerView = recyclerView;
    this.setting = setting;
    this.simiMode = simiMode;
    this.simiModeStatusTv = simiModeStatusTv;
    this.time = time;
    this.userId = userId;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToParent false so the root keeps parent's layout params
    // without being added twice; addView then attaches it, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out leaves id holding the failing one; for
    // example, if member_duration is absent, the first seven lookups succeed and the error names
    // member_duration.
    missingId: {
      // The lookups run in the field order, which decides which id is reported when several views
      // are absent at once.
      id = R.id.bottomRecyclerView;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.customer;
      ImageView customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.free_duration;
      TextView freeDuration = ViewBindings.findChildViewById(rootView, id);
      if (freeDuration == null) {
        break missingId;
      }

      id = R.id.getGame;
      ImageView getGame = ViewBindings.findChildViewById(rootView, id);
      if (getGame == null) {
        break missingId;
      }

      id = R.id.go_vip;
      TextView goVip = ViewBindings.findChildViewById(rootView, id);
      if (goVip == null) {
        break missingId;
      }

      id = R.id.headFrame;
      ImageView headFrame = ViewBindings.findChildViewById(rootView, id);
      if (headFrame == null) {
        break missingId;
      }

      id = R.id.jumpAppLayout;
      LinearLayout jumpAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (jumpAppLayout == null) {
        break missingId;
      }

      id = R.id.member_duration;
      TextView memberDuration = ViewBindings.findChildViewById(rootView, id);
      if (memberDuration == null) {
        break missingId;
      }

      id = R.id.member_end_time;
      TextView memberEndTime = ViewBindings.findChildViewById(rootView, id);
      if (memberEndTime == null) {
        break missingId;
      }

      id = R.id.mineBanner;
      ImageView mineBanner = ViewBindings.findChildViewById(rootView, id);
      if (mineBanner == null) {
        break missingId;
      }

      // The FrameLayout is taken as-is; this binding only holds the reference and adds nothing to
      // it.
      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.pureMode;
      LinearLayout pureMode = ViewBindings.findChildViewById(rootView, id);
      if (pureMode == null) {
        break missingId;
      }

      id = R.id.pureModeStatusTv;
      TextView pureModeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (pureModeStatusTv == null) {
        break missingId;
      }

      id = R.id.record;
      LinearLayout record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      // This list uses the recycler_view id, while bottomRecyclerView uses its own id; swapping
      // the two ids would swap which list each field refers to.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.simiMode;
      LinearLayout simiMode = ViewBindings.findChildViewById(rootView, id);
      if (simiMode == null) {
        break missingId;
      }

      id = R.id.simiModeStatusTv;
      TextView simiModeStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (simiModeStatusTv == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; binding any other view type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentMineBinding((RelativeLayout) rootView, bottomRecyclerView, customer,
          freeDuration, getGame, goVip, headFrame, jumpAppLayout, memberDuration, memberEndTime,
          mineBanner, nativeAdView, pureMode, pureModeStatusTv, record, recyclerView, setting,
          simiMode, simiModeStatusTv, time, userId, vipIcon);
    }
    // Reached only through a break, so id always holds a requested id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
