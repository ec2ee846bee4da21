/*
 * Holds typed references to the html_ask_dialoge_layout views under a CardView root: an image, a
 * cancel icon, two CardViews and two text views. Both inflate overloads inflate the layout with
 * attachToRoot false, add it to the parent only on request, and then call bind. bind resolves the
 * six children in the order of its steps and constructs the binding only when all are found.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import html.viewer.mhtml.editor.xhtml.browser.R;

public final class HtmlAskDialogeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass with the animation id satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView animation;

  @NonNull
  public final AppCompatImageView filecancel;

  @NonNull
  public final CardView filecode;

  @NonNull
  public final AppCompatTextView filesize;

  @NonNull
  public final AppCompatTextView filetext;

  @NonNull
  public final CardView filewebview;

  private HtmlAskDialogeLayoutBinding(@NonNull CardView rootView, @NonNull ImageView animation,
      @NonNull AppCompatImageView filecancel, @NonNull CardView filecode,
      @NonNull AppCompatTextView filesize, @NonNull AppCompatTextView filetext,
      @NonNull CardView filewebview) {
    this.rootView = rootView;
    this.animation = animation;
    this.filecancel = filecancel;
    this.filecode = filecode;
    this.filesize = filesize;
    this.filetext = filetext;
    this.filewebview = filewebview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HtmlAskDialogeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HtmlAskDialogeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.html_ask_dialoge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HtmlAskDialogeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Because id is reassigned before every lookup, a layout missing filesize but containing the
    // first three views reaches the break with id equal to R.id.filesize, and only that name
    // appears in the message.
    missingId: {
      id = R.id.animation;
      ImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.filecancel;
      AppCompatImageView filecancel = ViewBindings.findChildViewById(rootView, id);
      if (filecancel == null) {
        break missingId;
      }

      id = R.id.filecode;
      CardView filecode = ViewBindings.findChildViewById(rootView, id);
      if (filecode == null) {
        break missingId;
      }

      id = R.id.filesize;
      AppCompatTextView filesize = ViewBindings.findChildViewById(rootView, id);
      if (filesize == null) {
        break missingId;
      }

      id = R.id.filetext;
      AppCompatTextView filetext = ViewBindings.findChildViewById(rootView, id);
      if (filetext == null) {
        break missingId;
      }

      id = R.id.filewebview;
      CardView filewebview = ViewBindings.findChildViewById(rootView, id);
      if (filewebview == null) {
        break missingId;
      }

      return new HtmlAskDialogeLayoutBinding((CardView) rootView, animation, filecancel, filecode,
          filesize, filetext, filewebview);
    }
    // Reached only through a break, since the block's normal exit is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
