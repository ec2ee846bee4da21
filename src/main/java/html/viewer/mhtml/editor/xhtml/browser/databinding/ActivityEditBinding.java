/*
 * Binds the activity_edit layout to public final fields: a RelativeLayout root holding a card, a
 * BigEditText, a drawer image, a toolbar and its text. inflate creates the tree from the layout
 * resource and always finishes in bind. bind resolves each child by id in a fixed order and builds
 * the holder only when all five are found. The first missing one aborts with a
 * NullPointerException naming that id.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import html.viewer.mhtml.editor.xhtml.browser.R;
import html.viewer.mhtml.editor.xhtml.browser.bitgextviewlib.BigEditText;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView Pdfviewbtn;

  @NonNull
  public final BigEditText bigtext;

  @NonNull
  public final ImageView drawer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbartext;

  private ActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull CardView Pdfviewbtn,
      @NonNull BigEditText bigtext, @NonNull ImageView drawer, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView toolbartext) {
    this.rootView = rootView;
    this.Pdfviewbtn = Pdfviewbtn;
    this.bigtext = bigtext;
    this.drawer = drawer;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's root, not the parent; the
    // conditional addView below does the attaching, which happens at most once.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; the block
    // ends in a return, so control never falls out of it normally.
    missingId: {
      // Lookups run in this order, so if both Pdfviewbtn and toolbar are missing, only Pdfviewbtn
      // is named in the error.
      id = R.id.Pdfviewbtn;
      CardView Pdfviewbtn = ViewBindings.findChildViewById(rootView, id);
      if (Pdfviewbtn == null) {
        break missingId;
      }

      id = R.id.bigtext;
      // findChildViewById searches below rootView and skips the view itself, so the root can never
      // satisfy one of these lookups.
      BigEditText bigtext = ViewBindings.findChildViewById(rootView, id);
      if (bigtext == null) {
        break missingId;
      }

      id = R.id.drawer;
      ImageView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbartext;
      AppCompatTextView toolbartext = ViewBindings.findChildViewById(rootView, id);
      if (toolbartext == null) {
        break missingId;
      }

      return new ActivityEditBinding((RelativeLayout) rootView, Pdfviewbtn, bigtext, drawer,
          toolbar, toolbartext);
    }
    // id still holds the failed lookup, for example R.id.drawer when the image is absent, and
    // getResourceName gives its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
