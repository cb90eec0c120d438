/*
 * Looks up the eight child views of activity_batch_recognition_result once and keeps them as
 * fields, so activity code needs no repeated findViewById calls. inflate creates the hierarchy and
 * delegates to bind. bind checks each id in a fixed order and fails on the first view that is
 * absent, reporting its resource name. The constructor is private, so bind is the only way to
 * build an instance.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

/**
 * View binding for activity_batch_recognition_result. The root is a LinearLayout and all eight
 * child views are required.
 */
public final class ActivityBatchRecognitionResultBinding implements ViewBinding {
  /**
   * Backs getRoot, and is held privately so the root is reached only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDiscardAll;

  @NonNull
  public final Button btnSaveAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tagItem;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTitle;

  private ActivityBatchRecognitionResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDiscardAll, @NonNull Button btnSaveAll, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tagItem,
      @NonNull TextView tvAddTag, @NonNull TextView tvTagName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDiscardAll = btnDiscardAll;
    this.btnSaveAll = btnSaveAll;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tagItem = tagItem;
    this.tvAddTag = tvAddTag;
    this.tvTagName = tvTagName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchRecognitionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchRecognitionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, but still passes parent so the layout parameters come from it;
    // attaching happens afterwards, and only when asked. Passing attachToParent true with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(LayoutIds.activity_batch_recognition_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchRecognitionResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is assigned
    // before each search so that the error names the view that was missing.
    missingId: {
      id = ResourceIds.btn_discard_all;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches.
      Button btnDiscardAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscardAll == null) {
        break missingId;
      }

      id = ResourceIds.btn_save_all;
      Button btnSaveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAll == null) {
        break missingId;
      }

      id = ResourceIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.tag_item;
      LinearLayout tagItem = ViewBindings.findChildViewById(rootView, id);
      if (tagItem == null) {
        break missingId;
      }

      id = ResourceIds.tv_add_tag;
      TextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      id = ResourceIds.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = ResourceIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBatchRecognitionResultBinding((LinearLayout) rootView, btnDiscardAll,
          btnSaveAll, ivBack, recyclerView, tagItem, tvAddTag, tvTagName, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in a form like
    // package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
