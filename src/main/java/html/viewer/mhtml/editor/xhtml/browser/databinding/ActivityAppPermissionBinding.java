/*
 * Binds the activity_app_permission layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up the allow card and the pee text by id, then wraps them with the
 * root in a holder whose fields are final. The root must be a LinearLayoutCompat and both children
 * must be present, or bind throws before any instance exists.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import html.viewer.mhtml.editor.xhtml.browser.R;

public final class ActivityAppPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView allow;

  @NonNull
  public final TextView pee;

  private ActivityAppPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView allow, @NonNull TextView pee) {
    this.rootView = rootView;
    this.allow = allow;
    this.pee = pee;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always receives the layout's
    // own root; with attach true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_app_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allow;
      CardView allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.pee;
      TextView pee = ViewBindings.findChildViewById(rootView, id);
      if (pee == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // fails here with ClassCastException rather than with the missing-view error.
      return new ActivityAppPermissionBinding((LinearLayoutCompat) rootView, allow, pee);
    }
    // Reached only through a break, so id holds the first lookup that returned null, and
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
