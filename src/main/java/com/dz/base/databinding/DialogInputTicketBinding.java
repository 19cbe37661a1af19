/*
 * Holds the cancel and confirm text views and the ticketId edit field of an input dialog layout
 * with a LinearLayout root. inflate creates the tree and passes it to bind. bind fetches the three
 * children in order and either returns the holder or throws, naming the first absent id.
 */
package com.dz.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dz.base.R;

public final class DialogInputTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText ticketId;

  private DialogInputTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull EditText ticketId) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.ticketId = ticketId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind receives the inflated root. If
    // parent is null and attachToParent is true, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_input_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ticket_id;
      // ticketId must be an EditText or a subclass; a TextView with this id would pass the null
      // check but fail the cast.
      EditText ticketId = (EditText) rootView.findViewById(id);
      if (ticketId == null) {
        break missingId;
      }

      return new DialogInputTicketBinding((LinearLayout) rootView, cancel, confirm, ticketId);
    }
    // Reached only after a break, so id is cancel, confirm or ticket_id, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
