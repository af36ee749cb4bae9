/*
 * Keeps one ViewPager in a public final field set by the constructor; ViewPagerHostBinding passes
 * the layout root as that pager.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public  abstract class ViewPagerBaseBinding extends ViewDataBinding {

    @NonNull public final ViewPager viewPager;

    public ViewPagerBaseBinding(@NonNull View root_, @NonNull ViewPager viewPager) {
        super(null, root_, 0);
        this.viewPager = viewPager;
    }

}
