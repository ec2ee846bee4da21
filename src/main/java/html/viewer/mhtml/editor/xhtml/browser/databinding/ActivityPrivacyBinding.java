/*
 * Binds the activity_privacy layout, a LinearLayout root holding an agree button and a plain view,
 * to typed fields. inflate creates the views and bind looks up both ids in order. bind returns a
 * holder only when each id is found, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import html.viewer.mhtml.editor.xhtml.browser.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton agree;

  @NonNull
  public final View view;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton agree,
      @NonNull View view) {
    this.rootView = rootView;
    this.agree = agree;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's root rather than the parent; addView
    // below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.agree;
      AppCompatButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.view;
      // view is a plain View, so this lookup checks only that some descendant carries the id, not
      // its type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, agree, view);
    }
    // Reached only by a break; with agree present and view absent, id is R.id.view and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
