/*
 * View binding for the paging load-state footer: it holds the root LinearLayout plus the error
 * text, the progress bar and the retry button. Every inflate path ends in bind, which looks up
 * each required child by id. If a child is missing, bind throws an exception naming the resource
 * of the missing id instead of returning a binding with null fields.
 */
package com.sybero.pbd_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybero.pbd_common.R;

public final class PagingLoadStateFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  private PagingLoadStateFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView errorMsg,
      @NonNull ProgressBar progressBar, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagingLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagingLoadStateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attaching is then done separately, so root stays the footer's own view rather than the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.paging_load_state_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagingLoadStateFooterBinding bind(@NonNull View rootView) {
    // The first view that is missing stops the lookup and is named in the exception.
    int id;
    missingId: {
      id = R.id.error_msg;
      TextView errorMsg = rootView.findViewById(id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the passed view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new PagingLoadStateFooterBinding((LinearLayout) rootView, errorMsg, progressBar,
          retryButton);
    }
    // id still holds the id of the lookup that failed. For example, if the error text is found but
    // the progress bar is not, this resolves R.id.progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
