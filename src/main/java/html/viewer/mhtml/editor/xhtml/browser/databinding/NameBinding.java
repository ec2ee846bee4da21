/*
 * Exposes the name layout's views through typed fields: a CardView root, two AppCompatEditText
 * inputs, two CardViews and a title TextView. inflate builds the layout, optionally attaches it,
 * and passes it to bind. bind looks up donee, first, mcancel, mtitle and second in that order and
 * returns the binding only if each exists. The first missing one stops the search and is reported
 * by resource name in a NullPointerException.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import html.viewer.mhtml.editor.xhtml.browser.R;

public final class NameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView donee;

  @NonNull
  public final AppCompatEditText first;

  @NonNull
  public final CardView mcancel;

  @NonNull
  public final TextView mtitle;

  @NonNull
  public final AppCompatEditText second;

  private NameBinding(@NonNull CardView rootView, @NonNull CardView donee,
      @NonNull AppCompatEditText first, @NonNull CardView mcancel, @NonNull TextView mtitle,
      @NonNull AppCompatEditText second) {
    this.rootView = rootView;
    this.donee = donee;
    this.first = first;
    this.mcancel = mcancel;
    this.mtitle = mtitle;
    this.second = second;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // For example, with donee and first present but mcancel absent, the block breaks with id equal
    // to R.id.mcancel, and mtitle and second are never searched.
    missingId: {
      id = R.id.donee;
      CardView donee = ViewBindings.findChildViewById(rootView, id);
      if (donee == null) {
        break missingId;
      }

      id = R.id.first;
      AppCompatEditText first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.mcancel;
      CardView mcancel = ViewBindings.findChildViewById(rootView, id);
      if (mcancel == null) {
        break missingId;
      }

      id = R.id.mtitle;
      TextView mtitle = ViewBindings.findChildViewById(rootView, id);
      if (mtitle == null) {
        break missingId;
      }

      id = R.id.second;
      AppCompatEditText second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // The root cast requires a CardView root; any other type throws ClassCastException.
      return new NameBinding((CardView) rootView, donee, first, mcancel, mtitle, second);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
