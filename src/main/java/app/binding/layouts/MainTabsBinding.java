/*
 * Abstract binding for a tabbed screen that stores, as passed, an app bar, a tab layout, a view
 * pager and the binding of an included toolbar layout.
 */
package app.binding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final ToolbarBinding toolbarInclude;
   @NonNull
   public final ViewPager2 viewPager;

   public MainTabsBinding(Object bindingComponent, View root, AppBarLayout appBar, TabLayout tabLayout, ToolbarBinding toolbarInclude, ViewPager2 viewPager) {
      // Unlike the other abstract bindings here, it reserves one local field slot, so the base
      // class can watch one observable object for it.
      super(bindingComponent, root, 1);
      this.appBar = appBar;
      this.tabLayout = tabLayout;
      this.toolbarInclude = toolbarInclude;
      this.viewPager = viewPager;
   }
}
