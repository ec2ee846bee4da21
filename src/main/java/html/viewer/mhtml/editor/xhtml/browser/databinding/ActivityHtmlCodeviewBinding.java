/*
 * Binds the activity_html_codeview layout to typed fields for a toolbar, a card, a CodeView, a
 * BigTextView, an empty-state text and a progress indicator. inflate creates the tree from the
 * layout and hands the root to bind. bind finds nine children by id, in field order, and only when
 * all are present does it cast the root to RelativeLayout and build the holder. The first absent
 * id ends binding with a NullPointerException carrying its resource name, so callers either get
 * every field non-null or no binding at all.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.tiagohm.codeview.CodeView;

import html.viewer.mhtml.editor.xhtml.browser.R;
import html.viewer.mhtml.editor.xhtml.browser.bitgextviewlib.BigTextView;

public final class ActivityHtmlCodeviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView Pdfviewbtn;

  @NonNull
  public final BigTextView bigtextview;

  @NonNull
  public final CodeView codeView;

  @NonNull
  public final ImageView drawer;

  @NonNull
  public final TextView noText;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LinearLayoutCompat progressCircularlayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbartext;

  private ActivityHtmlCodeviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView Pdfviewbtn, @NonNull BigTextView bigtextview, @NonNull CodeView codeView,
      @NonNull ImageView drawer, @NonNull TextView noText, @NonNull ProgressBar progressCircular,
      @NonNull LinearLayoutCompat progressCircularlayout, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView toolbartext) {
    this.rootView = rootView;
    this.Pdfviewbtn = Pdfviewbtn;
    this.bigtextview = bigtextview;
    this.codeView = codeView;
    this.drawer = drawer;
    this.noText = noText;
    this.progressCircular = progressCircular;
    this.progressCircularlayout = progressCircularlayout;
    this.toolbar = toolbar;
    this.toolbartext = toolbartext;
  }

  /**
   * The return type narrows ViewBinding's View to RelativeLayout, which holds because bind cast
   * the root to that type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlCodeviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlCodeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's root rather than the parent; the
    // addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.activity_html_codeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlCodeviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path after this block; a complete pass returns from
    // inside it.
    missingId: {
      id = R.id.Pdfviewbtn;
      CardView Pdfviewbtn = ViewBindings.findChildViewById(rootView, id);
      if (Pdfviewbtn == null) {
        break missingId;
      }

      id = R.id.bigtextview;
      BigTextView bigtextview = ViewBindings.findChildViewById(rootView, id);
      if (bigtextview == null) {
        break missingId;
      }

      id = R.id.codeView;
      // findChildViewById is generic, so a descendant with this id but of another class would fail
      // at this assignment with ClassCastException rather than with the missing-view error.
      CodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.drawer;
      ImageView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.no_text;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_circularlayout;
      LinearLayoutCompat progressCircularlayout = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularlayout == null) {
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

      return new ActivityHtmlCodeviewBinding((RelativeLayout) rootView, Pdfviewbtn, bigtextview,
          codeView, drawer, noText, progressCircular, progressCircularlayout, toolbar, toolbartext);
    }
    // id holds the lookup that failed; for example, with only progress_circular missing, the six
    // earlier lookups succeed and the message names R.id.progress_circular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
