/*
 * Binds the convertiondialouge layout, whose root is a single LottieAnimationView. The root is
 * both the returned root and the questionanimation field, so bind performs no child lookups. The
 * only failures are a null root or a root of another type.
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

public final class ConvertiondialougeBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView questionanimation;

  private ConvertiondialougeBinding(@NonNull LottieAnimationView rootView,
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
  public static ConvertiondialougeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertiondialougeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.convertiondialouge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertiondialougeBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the missing-id path in the other bindings, since
    // there is no child id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as rootView, cast to its concrete type.
    LottieAnimationView questionanimation = (LottieAnimationView) rootView;

    return new ConvertiondialougeBinding((LottieAnimationView) rootView, questionanimation);
  }
}
