/*
 * Gives typed access to the views of the adapteritem layout, whose root is a LinearLayout. It has
 * text views for the name, date and file size, image views for the icon, favourite marker and
 * menu, a CardView and a RelativeLayout. inflate builds the layout, optionally adds it to a
 * parent, and delegates to bind. bind resolves the eight children in declaration order and builds
 * the binding only if all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first absent id.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import html.viewer.mhtml.editor.xhtml.browser.R;

public final class AdapteritemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatImageView appicon;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView favouriteFiles;

  @NonNull
  public final AppCompatTextView fileSize;

  @NonNull
  public final AppCompatImageView menu;

  /**
   * Unlike the root, this CardView is found by the id parent under the root. It is neither the
   * root nor the parent passed to inflate.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final RelativeLayout versionLinear;

  private AdapteritemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView appName,
      @NonNull AppCompatImageView appicon, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView favouriteFiles, @NonNull AppCompatTextView fileSize,
      @NonNull AppCompatImageView menu, @NonNull CardView parent,
      @NonNull RelativeLayout versionLinear) {
    this.rootView = rootView;
    this.appName = appName;
    this.appicon = appicon;
    this.date = date;
    this.favouriteFiles = favouriteFiles;
    this.fileSize = fileSize;
    this.menu = menu;
    this.parent = parent;
    this.versionLinear = versionLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapteritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the returned root stays detached while still getting layout
   * parameters from the given container.
   */
  @NonNull
  public static AdapteritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapteritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapteritemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each step stores the id before looking it up, so after a break id names exactly the view
    // that was not found. For example, a layout lacking file_size breaks at the fifth step with id
    // equal to R.id.file_size.
    missingId: {
      id = R.id.app_name;
      AppCompatTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appicon;
      AppCompatImageView appicon = ViewBindings.findChildViewById(rootView, id);
      if (appicon == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.favourite_files;
      AppCompatImageView favouriteFiles = ViewBindings.findChildViewById(rootView, id);
      if (favouriteFiles == null) {
        break missingId;
      }

      id = R.id.file_size;
      AppCompatTextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.parent;
      CardView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.version_linear;
      RelativeLayout versionLinear = ViewBindings.findChildViewById(rootView, id);
      if (versionLinear == null) {
        break missingId;
      }

      return new AdapteritemBinding((LinearLayout) rootView, appName, appicon, date, favouriteFiles,
          fileSize, menu, parent, versionLinear);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
