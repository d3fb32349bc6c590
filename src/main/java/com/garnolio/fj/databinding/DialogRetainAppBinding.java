/*
 * Binds the dialog_retain_app layout, rooted in a RelativeLayout, to five required children: a
 * text button, two images, an inner RelativeLayout and a RecyclerView. inflate builds the tree and
 * hands it to bind, which searches for the ids in field order and stops at the first absent one. A
 * missing view is reported as a NullPointerException carrying its resource name; for example, a
 * layout that has button but no close fails on the second lookup and names the close id.
 */
package com.garnolio.fj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnolio.fj.R;

public final class DialogRetainAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout mainLl;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogRetainAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull ImageView close, @NonNull ImageView ivTitle, @NonNull RelativeLayout mainLl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.ivTitle = ivTitle;
    this.mainLl = mainLl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetainAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetainAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params on the root without adding
    // it; the later addView does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_retain_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetainAppBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent: only the first
    // one in this sequence is named.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.main_ll;
      RelativeLayout mainLl = ViewBindings.findChildViewById(rootView, id);
      if (mainLl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other view type throws
      // ClassCastException.
      return new DialogRetainAppBinding((RelativeLayout) rootView, button, close, ivTitle, mainLl,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
