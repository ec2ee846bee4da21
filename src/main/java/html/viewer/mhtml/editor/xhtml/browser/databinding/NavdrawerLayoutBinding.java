/*
 * Binds the navdrawer_layout layout in the same shape as the drawer_layout binding: a DrawerLayout
 * root, an included view under idmain bound through ActivityMainBinding.bind, and a NavigationView
 * under nav_view. bind casts the root first, so a root that is not a DrawerLayout fails with
 * ClassCastException before any id is checked. It then resolves idmain and nav_view in order and
 * throws a NullPointerException naming the first id that is missing.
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

public final class NavdrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the root itself rather than to a child found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding created from the view under idmain, through which the included layout's views
   * are reached.
   */
  @NonNull
  public final ActivityMainBinding idmain;

  @NonNull
  public final NavigationView navView;

  private NavdrawerLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ActivityMainBinding idmain,
      @NonNull NavigationView navView) {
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
  public static NavdrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavdrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navdrawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavdrawerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.idmain;
      View idmain = ViewBindings.findChildViewById(rootView, id);
      if (idmain == null) {
        break missingId;
      }
      // Binding the included view happens before nav_view is looked up.
      ActivityMainBinding binding_idmain = ActivityMainBinding.bind(idmain);

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new NavdrawerLayoutBinding((DrawerLayout) rootView, drawerLayout, binding_idmain,
          navView);
    }
    // For example, if idmain is found but nav_view is not, id holds R.id.nav_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
