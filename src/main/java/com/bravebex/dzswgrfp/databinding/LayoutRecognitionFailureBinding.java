/*
 * Binds the recognition-failure layout: a ScrollView root with cancel, recapture and reselect
 * buttons and a failure-message TextView. Both inflate overloads end in bind, which looks up the
 * four child ids in a fixed order. It either returns a binding holding all four or throws, naming
 * the first id it could not find. The view fields are final and filled only by the private
 * constructor that bind calls, so every binding that exists holds all four views.
 */
package com.bravebex.dzswgrfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import unnamed.LayoutIds;
import unnamed.ResourceIds;

public final class LayoutRecognitionFailureBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRecapture;

  @NonNull
  public final Button btnReselect;

  @NonNull
  public final TextView tvFailureMessage;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private LayoutRecognitionFailureBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnRecapture, @NonNull Button btnReselect,
      @NonNull TextView tvFailureMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRecapture = btnRecapture;
    this.btnReselect = btnReselect;
    this.tvFailureMessage = tvFailureMessage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecognitionFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and no attachment, so the returned root has no parent
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecognitionFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's own root rather than
    // parent; attaching is done separately below. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.layout_recognition_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecognitionFailureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block, which skips the return and reaches the throw
    // with id still holding the failing id. For example, if btn_cancel is found but btn_recapture
    // is not, the message names btn_recapture and the last two ids are never looked up.
    missingId: {
      id = ResourceIds.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.btn_recapture;
      Button btnRecapture = ViewBindings.findChildViewById(rootView, id);
      if (btnRecapture == null) {
        break missingId;
      }

      id = ResourceIds.btn_reselect;
      Button btnReselect = ViewBindings.findChildViewById(rootView, id);
      if (btnReselect == null) {
        break missingId;
      }

      id = ResourceIds.tv_failure_message;
      TextView tvFailureMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureMessage == null) {
        break missingId;
      }

      // The root must itself be a ScrollView; any other type makes this cast throw
      // ClassCastException.
      return new LayoutRecognitionFailureBinding((ScrollView) rootView, btnCancel, btnRecapture,
          btnReselect, tvFailureMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
