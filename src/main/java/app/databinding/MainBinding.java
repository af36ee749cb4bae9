/*
 * Binding base for the main screen that keeps the root ConstraintLayout and the
 * BottomNavigationView in final fields, fixed when a subclass constructs it with the located
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final BottomNavigationView bottomNavigation;

    public MainBinding(View view, ConstraintLayout rootLayout, BottomNavigationView bottomNavigation) {
        super(null, view, 0);
        this.rootLayout = rootLayout;
        this.bottomNavigation = bottomNavigation;
    }
}
