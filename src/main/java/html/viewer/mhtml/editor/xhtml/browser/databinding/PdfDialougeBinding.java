/*
 * Wraps the pdf_dialouge layout. Its root view is itself a LottieAnimationView, so getRoot and the
 * questionanimation field return the same view. Both inflate methods build the layout and pass it
 * to bind, which casts the root.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import html.viewer.mhtml.editor.xhtml.browser.R;

public final class PdfDialougeBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView questionanimation;

  private PdfDialougeBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView questionanimation) {
    this.rootView = rootView;
    this.questionanimation = questionanimation;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfDialougeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfDialougeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterward. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_dialouge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfDialougeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root directly, so a root that is not a LottieAnimationView throws
    // ClassCastException.
    LottieAnimationView questionanimation = (LottieAnimationView) rootView;

    return new PdfDialougeBinding((LottieAnimationView) rootView, questionanimation);
  }
}
