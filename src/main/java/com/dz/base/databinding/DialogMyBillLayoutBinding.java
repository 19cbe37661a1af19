/*
 * Binds the bill dialog layout to typed fields. inflate loads the layout without attaching it,
 * adds it to the parent only when asked, and then passes the root to bind. bind looks up six
 * TextViews by id in a fixed order and builds the binding only when all six are found. The first
 * lookup that fails stops the process with a NullPointerException naming that view's resource. The
 * root must be a LinearLayout, because bind casts it.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Holds the LinearLayout root and six non-null TextViews. Instances come only from bind, because
 * the constructor is private.
 */
public final class DialogMyBillLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message1Tv;

  @NonNull
  public final TextView message2Tv;

  @NonNull
  public final TextView message3Tv;

  @NonNull
  public final TextView messageHeadTv;

  @NonNull
  public final TextView mydialogTab;

  @NonNull
  public final TextView mydialogTitle;

  private DialogMyBillLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView message1Tv,
      @NonNull TextView message2Tv, @NonNull TextView message3Tv, @NonNull TextView messageHeadTv,
      @NonNull TextView mydialogTab, @NonNull TextView mydialogTitle) {
    this.rootView = rootView;
    this.message1Tv = message1Tv;
    this.message2Tv = message2Tv;
    this.message3Tv = message3Tv;
    this.messageHeadTv = messageHeadTv;
    this.mydialogTab = mydialogTab;
    this.mydialogTitle = mydialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the inflater has no parent against which to resolve
    // the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the returned view is the layout root itself and
    // not the parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_my_bill_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyBillLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup can break out of this labeled block, skipping the constructor and reaching
    // the shared error path while id still holds the id that failed.
    missingId: {
      id = R.id.message_1_tv;
      TextView message1Tv = rootView.findViewById(id);
      if (message1Tv == null) {
        break missingId;
      }

      id = R.id.message_2_tv;
      TextView message2Tv = rootView.findViewById(id);
      if (message2Tv == null) {
        break missingId;
      }

      id = R.id.message_3_tv;
      TextView message3Tv = rootView.findViewById(id);
      if (message3Tv == null) {
        break missingId;
      }

      id = R.id.message_head_tv;
      TextView messageHeadTv = rootView.findViewById(id);
      if (messageHeadTv == null) {
        break missingId;
      }

      id = R.id.mydialog_tab;
      TextView mydialogTab = rootView.findViewById(id);
      if (mydialogTab == null) {
        break missingId;
      }

      id = R.id.mydialog_title;
      TextView mydialogTitle = rootView.findViewById(id);
      if (mydialogTitle == null) {
        break missingId;
      }

      return new DialogMyBillLayoutBinding((LinearLayout) rootView, message1Tv, message2Tv,
          message3Tv, messageHeadTv, mydialogTab, mydialogTitle);
    }
    // Example: if message_3_tv is absent, the lookups for message_1_tv and message_2_tv succeed,
    // id is left at message_3_tv, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
