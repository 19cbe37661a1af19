/*
 * Binds the risk_monitoring_item layout: a LinearLayout root holding two TextViews, an ImageView
 * and a nested LinearLayout, each exposed as a public field. The inflate overloads inflate the
 * layout and pass the root to bind. bind looks up risk_state, risk_state_img, ticket_id and
 * ticket_line in that order and constructs the binding only when all four exist. Otherwise it
 * throws with the resource name of the first one absent.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

/**
 * Generated Binding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RiskMonitoringItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView riskState;

  public final ImageView riskStateImg;

  public final TextView ticketId;

  // A child LinearLayout separate from rootView, found by ticket_line.
  public final LinearLayout ticketLine;

  private RiskMonitoringItemBinding(LinearLayout rootView, TextView riskState,
      ImageView riskStateImg, TextView ticketId, LinearLayout ticketLine) {
    this.rootView = rootView;
    this.riskState = riskState;
    this.riskStateImg = riskStateImg;
    this.ticketId = ticketId;
    this.ticketLine = ticketLine;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RiskMonitoringItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RiskMonitoringItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses parent for layout params without attaching. attachToParent true then attaches via
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.risk_monitoring_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RiskMonitoringItemBinding bind(View rootView) {
    // Reports the first required view that is missing.
    int id;
    // Each break leaves id at the lookup that failed. For example, if risk_state is found but
    // risk_state_img is not, id is R.id.risk_state_img and the message ends with a name ending in
    // id/risk_state_img; later ids are never checked.
    missingId: {
      id = R.id.risk_state;
      TextView riskState = rootView.findViewById(id);
      if (riskState == null) {
        break missingId;
      }

      id = R.id.risk_state_img;
      ImageView riskStateImg = rootView.findViewById(id);
      if (riskStateImg == null) {
        break missingId;
      }

      id = R.id.ticket_id;
      TextView ticketId = rootView.findViewById(id);
      if (ticketId == null) {
        break missingId;
      }

      // Looked up like the others; the lookup does not check for a LinearLayout type.
      id = R.id.ticket_line;
      LinearLayout ticketLine = rootView.findViewById(id);
      if (ticketLine == null) {
        break missingId;
      }

      // All four views exist here. The root itself must be a LinearLayout or this cast throws.
      return new RiskMonitoringItemBinding((LinearLayout) rootView, riskState, riskStateImg,
          ticketId, ticketLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
