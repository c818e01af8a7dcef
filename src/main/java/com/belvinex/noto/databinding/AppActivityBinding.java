/*
 * Gives typed access to a layout rooted in a CoordinatorLayout that holds a FragmentContainerView.
 * inflate creates the views and passes the root to bind, which casts the root, looks up the
 * container by ID and throws at once if it is absent.
 */
package com.belvinex.noto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvinex.noto.R;

public final class AppActivityBinding implements ViewBinding{
  private final CoordinatorLayout rootView;

  public final CoordinatorLayout cl;

  public final FragmentContainerView navHostFragment;

  private AppActivityBinding(CoordinatorLayout rootView, CoordinatorLayout cl,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.cl = cl;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static AppActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent. The addView below attaches it only on request, so a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppActivityBinding bind(View rootView) {
    int id;
    // cl is the root itself, not a child, so no lookup is needed for it.
    CoordinatorLayout cl = (CoordinatorLayout) rootView;

    id = R.id.nav_host_fragment;
    FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
    if (navHostFragment == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new AppActivityBinding((CoordinatorLayout) rootView, cl, navHostFragment);
  }
}
