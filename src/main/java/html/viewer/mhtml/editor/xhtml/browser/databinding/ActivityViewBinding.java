/*
 * Wraps the activity_view layout in one object with typed fields for its PDF button card, drawer
 * icon, toolbar, toolbar text and WebView, plus the root RelativeLayout. The inflate overloads
 * inflate the layout, optionally attach it, and pass the root to bind. bind looks the children up
 * one by one in a fixed order. The first missing child ends the search and its resource name goes
 * into a NullPointerException, so a binding exists only when every view was found.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import html.viewer.mhtml.editor.xhtml.browser.R;

public final class ActivityViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView Pdfviewbtn;

  @NonNull
  public final ImageView drawer;

  /**
   * Refers to the same RelativeLayout as rootView, because bind casts the root instead of looking
   * it up by id.
   */
  @NonNull
  public final RelativeLayout perent;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbartext;

  @NonNull
  public final WebView webview;

  private ActivityViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView Pdfviewbtn,
      @NonNull ImageView drawer, @NonNull RelativeLayout perent, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView toolbartext, @NonNull WebView webview) {
    this.rootView = rootView;
    this.Pdfviewbtn = Pdfviewbtn;
    this.drawer = drawer;
    this.perent = perent;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // For example, if Pdfviewbtn is found but drawer is not, id still holds R.id.drawer at the
    // break, so the message names the drawer resource.
    missingId: {
      id = R.id.Pdfviewbtn;
      CardView Pdfviewbtn = ViewBindings.findChildViewById(rootView, id);
      if (Pdfviewbtn == null) {
        break missingId;
      }

      id = R.id.drawer;
      ImageView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      // No lookup happens for perent, so a wrong root type shows up as ClassCastException rather
      // than as the missing-view error.
      RelativeLayout perent = (RelativeLayout) rootView;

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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityViewBinding((RelativeLayout) rootView, Pdfviewbtn, drawer, perent,
          toolbar, toolbartext, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
