/*
 * Binds the activity_filelisr layout to typed fields for a toolbar with search controls, a file
 * RecyclerView, an empty-list message, a progress indicator and a floating button. inflate turns
 * the layout resource into views and passes the root to bind. bind walks fifteen ids in a fixed
 * order, stops at the first one that finds nothing and reports it by resource name. When every
 * lookup succeeds, the root, cast to RelativeLayout, and all the children go to the private
 * constructor, so a returned binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import html.viewer.mhtml.editor.xhtml.browser.R;

public final class ActivityFilelisrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView actionSearch;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final ImageView drawer;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView fileRv;

  @NonNull
  public final LinearLayoutCompat noFile;

  @NonNull
  public final TextView noText;

  /**
   * Holds the same object as rootView rather than a looked-up child, so this field and getRoot()
   * return one and the same view.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LinearLayoutCompat progressCircularlayout;

  @NonNull
  public final LinearLayoutCompat search;

  @NonNull
  public final AppCompatEditText searchbar;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayoutCompat toolbar1;

  @NonNull
  public final AppCompatTextView toolbartext;

  /**
   * Typed as plain View, so any widget carrying the view id satisfies the lookup; callers must
   * cast it themselves to reach subclass methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and bind passes arguments only after
   * each has been checked for null.
   */
  private ActivityFilelisrBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView actionSearch, @NonNull AppCompatImageView cancel,
      @NonNull ImageView drawer, @NonNull FloatingActionButton fab, @NonNull RecyclerView fileRv,
      @NonNull LinearLayoutCompat noFile, @NonNull TextView noText, @NonNull RelativeLayout parent,
      @NonNull ProgressBar progressCircular, @NonNull LinearLayoutCompat progressCircularlayout,
      @NonNull LinearLayoutCompat search, @NonNull AppCompatEditText searchbar,
      @NonNull RelativeLayout toolbar, @NonNull LinearLayoutCompat toolbar1,
      @NonNull AppCompatTextView toolbartext, @NonNull View view) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.cancel = cancel;
    this.drawer = drawer;
    this.fab = fab;
    this.fileRv = fileRv;
    this.noFile = noFile;
    this.noText = noText;
    this.parent = parent;
    this.progressCircular = progressCircular;
    this.progressCircularlayout = progressCircularlayout;
    this.search = search;
    this.searchbar = searchbar;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.toolbartext = toolbartext;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilelisrBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach; the root then has no container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilelisrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's own root, which bind needs, rather
    // than the parent; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_filelisr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilelisrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path; a full pass ends in the return
    // inside it.
    missingId: {
      id = R.id.action_search;
      // action_search is the resource id while the field is actionSearch, so a search for the
      // layout element should use the underscored form, as with the other underscored ids below.
      AppCompatImageView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.drawer;
      ImageView drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.file_rv;
      RecyclerView fileRv = ViewBindings.findChildViewById(rootView, id);
      if (fileRv == null) {
        break missingId;
      }

      id = R.id.no_file;
      LinearLayoutCompat noFile = ViewBindings.findChildViewById(rootView, id);
      if (noFile == null) {
        break missingId;
      }

      id = R.id.no_text;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      // parent is taken from the root itself rather than from a lookup, and the cast fails with
      // ClassCastException unless the root is a RelativeLayout. id stays R.id.no_text here, which
      // is harmless because the next lookup assigns it again before any break.
      RelativeLayout parent = (RelativeLayout) rootView;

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

      id = R.id.search;
      LinearLayoutCompat search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchbar;
      AppCompatEditText searchbar = ViewBindings.findChildViewById(rootView, id);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      LinearLayoutCompat toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbartext;
      AppCompatTextView toolbartext = ViewBindings.findChildViewById(rootView, id);
      if (toolbartext == null) {
        break missingId;
      }

      id = R.id.view;
      // The lookup only checks that some descendant has this id, not its type.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored in parent.
      return new ActivityFilelisrBinding((RelativeLayout) rootView, actionSearch, cancel, drawer,
          fab, fileRv, noFile, noText, parent, progressCircular, progressCircularlayout, search,
          searchbar, toolbar, toolbar1, toolbartext, view);
    }
    // Reached only through a break. For example, if searchbar is absent after the earlier lookups
    // succeed, id is R.id.searchbar and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
