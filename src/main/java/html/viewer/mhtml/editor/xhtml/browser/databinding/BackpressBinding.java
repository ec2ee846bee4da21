/*
 * Binds the backpress layout, a CardView root holding two CardView children for exit and rate.
 * inflate creates the layout and optionally adds it to the parent before bind runs. bind finds
 * exitBtn and then rateBtn, and throws a NullPointerException with the resource name of whichever
 * is missing first.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import html.viewer.mhtml.editor.xhtml.browser.R;

public final class BackpressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView exitBtn;

  @NonNull
  public final CardView rateBtn;

  private BackpressBinding(@NonNull CardView rootView, @NonNull CardView exitBtn,
      @NonNull CardView rateBtn) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.rateBtn = rateBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the same path reaches bind whether or not the view is
    // added. addView needs a non-null parent.
    View root = inflater.inflate(R.layout.backpress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackpressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.exitBtn;
      CardView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.rateBtn;
      CardView rateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateBtn == null) {
        break missingId;
      }

      // The root must itself be a CardView, or the cast throws ClassCastException.
      return new BackpressBinding((CardView) rootView, exitBtn, rateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
