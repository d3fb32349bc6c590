/*
 * Binds the fragment_class layout, rooted in a LinearLayout, to three required children: a
 * LinearLayout, a RecyclerView and a RefreshListView. inflate creates the tree and passes it to
 * bind, which finds each child by id in turn and throws a NullPointerException naming the first id
 * not present. The binding keeps these references for its whole life.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;
import com.garnolio.fj.common.views.RefreshListView;

public final class FragmentClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final RecyclerView labelsView;

  @NonNull
  public final RefreshListView refreshListView;

  private FragmentClassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivSearch,
      @NonNull RecyclerView labelsView, @NonNull RefreshListView refreshListView) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.labelsView = labelsView;
    this.refreshListView = refreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it still takes parent's layout params; attaching happens
    // only through addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, which the code after the block turns into a
    // resource name for the error.
    missingId: {
      id = R.id.iv_search;
      LinearLayout ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.labels_view;
      RecyclerView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.refresh_list_view;
      RefreshListView refreshListView = ViewBindings.findChildViewById(rootView, id);
      if (refreshListView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of a missing-view error.
      return new FragmentClassBinding((LinearLayout) rootView, ivSearch, labelsView,
          refreshListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
