/*
 * Typed access to main_layout. The two public final fields hold its BottomNavigationBar and
 * FrameLayout, and the static inflate and bind overloads create a binding for that layout id or
 * attach one to an existing view. Inflation goes through ViewDataBinding.inflateInternal and
 * binding through the library's bind, both given R.layout.main_layout. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.gartedor.polo.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.gartedor.polo.R;

/**
 * Binding for layout main_layout. Each public field is the view of that layout with the matching id.
 */
public abstract class MainLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes in; it is never reassigned.
   */
  @NonNull
  public final BottomNavigationBar bottomNavBar;

  @NonNull
  public final FrameLayout framelayoutMains;

  /**
   * The subclass passes the two views it pulled out of its mapped array; they are stored as given
   * and never looked up again.
   */
  protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNavBar, FrameLayout framelayoutMains) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavBar = bottomNavBar;
    this.framelayoutMains = framelayoutMains;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers normally start here; the default component is filled in before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainLayoutBinding>inflateInternal(inflater, R.layout.main_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload below passes a null parent and attachToRoot false, so the root view comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainLayoutBinding>inflateInternal(inflater, R.layout.main_layout, null, false, component);
  }

  public static MainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete class from the layout id; the result is then cast to this
    // type.
    return (MainLayoutBinding)bind(component, view, R.layout.main_layout);
  }
}
