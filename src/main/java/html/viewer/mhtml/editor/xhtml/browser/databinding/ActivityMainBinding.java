/*
 * Binds the activity_main layout to typed fields: a LinearLayoutCompat root holding a drawer icon,
 * six RelativeLayout entries, five text views and a RoundedHorizontalProgressBar. inflate builds
 * the tree from the layout resource and returns whatever bind produces. bind resolves thirteen ids
 * one after another; the first null result skips the rest and raises a NullPointerException naming
 * that id. Only a full set of children, with the root castable to LinearLayoutCompat, yields a
 * binding, and its fields are final for its lifetime.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import html.viewer.mhtml.editor.xhtml.browser.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView drawer;

  @NonNull
  public final RelativeLayout fav;

  @NonNull
  public final TextView freespace;

  @NonNull
  public final RelativeLayout htmlviewer;

  @NonNull
  public final TextView manage;

  @NonNull
  public final RelativeLayout mhtmlviewer;

  /**
   * A library progress-bar type; binding fails with ClassCastException at the lookup if the
   * element with this id is of another class.
   */
  @NonNull
  public final RoundedHorizontalProgressBar progressBar1;

  @NonNull
  public final RelativeLayout recent;

  @NonNull
  public final RelativeLayout savedfile;

  @NonNull
  public final TextView toolbartext;

  @NonNull
  public final TextView toolbartext2;

  @NonNull
  public final TextView totalmemory;

  @NonNull
  public final RelativeLayout xhtmlViewer;

  /**
   * Private, so every instance comes from bind with all thirteen children already checked for
   * null.
   */
  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView drawer, @NonNull RelativeLayout fav, @NonNull TextView freespace,
      @NonNull RelativeLayout htmlviewer, @NonNull TextView manage,
      @NonNull RelativeLayout mhtmlviewer, @NonNull RoundedHorizontalProgressBar progressBar1,
      @NonNull RelativeLayout recent, @NonNull RelativeLayout savedfile,
      @NonNull TextView toolbartext, @NonNull TextView toolbartext2, @NonNull TextView totalmemory,
      @NonNull RelativeLayout xhtmlViewer) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.fav = fav;
    this.freespace = freespace;
    this.htmlviewer = htmlviewer;
    this.manage = manage;
    this.mhtmlviewer = mhtmlviewer;
    this.progressBar1 = progressBar1;
    this.recent = recent;
    this.savedfile = savedfile;
    this.toolbartext = toolbartext;
    this.toolbartext2 = toolbartext2;
    this.totalmemory = totalmemory;
    this.xhtmlViewer = xhtmlViewer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's root, not the parent; attaching,
    // when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the error path after this block; a complete pass returns from
    // inside it.
    missingId: {
      id = R.id.drawer;
      AppCompatImageView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.fav;
      RelativeLayout fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.freespace;
      TextView freespace = ViewBindings.findChildViewById(rootView, id);
      if (freespace == null) {
        break missingId;
      }

      id = R.id.htmlviewer;
      RelativeLayout htmlviewer = ViewBindings.findChildViewById(rootView, id);
      if (htmlviewer == null) {
        break missingId;
      }

      id = R.id.manage;
      TextView manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.mhtmlviewer;
      RelativeLayout mhtmlviewer = ViewBindings.findChildViewById(rootView, id);
      if (mhtmlviewer == null) {
        break missingId;
      }

      // The resource id is progress_bar_1 while the field is progressBar1, so a search for the
      // layout element should use the underscored form.
      id = R.id.progress_bar_1;
      RoundedHorizontalProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recent;
      RelativeLayout recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.savedfile;
      RelativeLayout savedfile = ViewBindings.findChildViewById(rootView, id);
      if (savedfile == null) {
        break missingId;
      }

      id = R.id.toolbartext;
      TextView toolbartext = ViewBindings.findChildViewById(rootView, id);
      if (toolbartext == null) {
        break missingId;
      }

      id = R.id.toolbartext2;
      TextView toolbartext2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbartext2 == null) {
        break missingId;
      }

      id = R.id.totalmemory;
      TextView totalmemory = ViewBindings.findChildViewById(rootView, id);
      if (totalmemory == null) {
        break missingId;
      }

      id = R.id.xhtml_viewer;
      RelativeLayout xhtmlViewer = ViewBindings.findChildViewById(rootView, id);
      if (xhtmlViewer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; another root type
      // throws ClassCastException here after all lookups have succeeded.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, drawer, fav, freespace,
          htmlviewer, manage, mhtmlviewer, progressBar1, recent, savedfile, toolbartext,
          toolbartext2, totalmemory, xhtmlViewer);
    }
    // If only toolbartext2 is missing, the ten earlier lookups succeed, id ends as
    // R.id.toolbartext2 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
