/*
 * Holds typed references to the four required views of the activity_record layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * each child by id and either builds the binding or throws, naming the first id it could not find.
 * Once built, the fields never change, so callers read them directly instead of searching the tree
 * again.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;
import com.garnolio.fj.common.views.RefreshListView;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout jumpAppTitle;

  @NonNull
  public final RefreshListView refreshListView;

  private ActivityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRecyclerView, @NonNull ImageView ivBack,
      @NonNull LinearLayout jumpAppTitle, @NonNull RefreshListView refreshListView) {
    this.rootView = rootView;
    this.bottomRecyclerView = bottomRecyclerView;
    this.ivBack = ivBack;
    this.jumpAppTitle = jumpAppTitle;
    this.refreshListView = refreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // params; attaching is done by hand afterwards, so a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the view that was missing, and the code after the block reports that one.
    missingId: {
      id = R.id.bottomRecyclerView;
      RecyclerView bottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jumpAppTitle;
      LinearLayout jumpAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (jumpAppTitle == null) {
        break missingId;
      }

      id = R.id.refresh_list_view;
      RefreshListView refreshListView = ViewBindings.findChildViewById(rootView, id);
      if (refreshListView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; binding a view of another type
      // throws ClassCastException here.
      return new ActivityRecordBinding((LinearLayout) rootView, bottomRecyclerView, ivBack,
          jumpAppTitle, refreshListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
