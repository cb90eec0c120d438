/*
 * Binds the knowledge detail layout: a root LinearLayout, a content TextView and a HeaderLayout.
 * inflate always inflates without attaching and adds the root to the parent itself if asked, then
 * calls bind. bind looks up each required child in turn and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nopever.viewx.view.HeaderLayout;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

public final class ActivityKnowledgeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ActivityKnowledgeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull HeaderLayout headerLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with false the inflater returns the layout's
    // own root. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.activity_knowledge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after the block can name the one that
    // failed.
    int id;
    // Any break jumps past the return to the throw; the code after the block runs only on a failed
    // lookup.
    missingId: {
      id = ResourceIds.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = ResourceIds.header_layout;
      HeaderLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityKnowledgeDetailBinding((LinearLayout) rootView, contentText, headerLayout);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
