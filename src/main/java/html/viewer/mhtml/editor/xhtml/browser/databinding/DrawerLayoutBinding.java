/*
 * Binds the drawer_layout layout, whose root is a DrawerLayout containing an included main screen
 * and a NavigationView. bind casts the root, finds the included view by idmain and binds it
 * through ActivityMainBinding.bind, then finds nav_view. A missing child ends the search and
 * throws a NullPointerException with that child's resource name.
 */
package html.viewer.mhtml.editor.xhtml.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import html.viewer.mhtml.editor.xhtml.browser.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same DrawerLayout object as rootView, exposed as a public field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding for the view found under idmain, which gives access to that included layout's
   * own views.
   */
  @NonNull
  public final ActivityMainBinding idmain;

  @NonNull
  public final NavigationView navView;

  private DrawerLayoutBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ActivityMainBinding idmain, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.idmain = idmain;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout parameters only. addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.idmain;
      View idmain = ViewBindings.findChildViewById(rootView, id);
      if (idmain == null) {
        break missingId;
      }
      // Binding the included view happens before nav_view is looked up, so nav_view is searched
      // for only after this call returns.
      ActivityMainBinding binding_idmain = ActivityMainBinding.bind(idmain);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new DrawerLayoutBinding((DrawerLayout) rootView, drawerLayout, binding_idmain, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
