/*
 * Keeps the two views of a category tag block, the TagContainerLayout and its enclosing
 * LinearLayout, in public final fields set once by the constructor; CategoriesBinding supplies the
 * layout from slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import co.lujun.androidtagview.TagContainerLayout;

public  abstract class CategoryTagsBaseBinding extends ViewDataBinding {

    @NonNull public final TagContainerLayout categs;
    @NonNull public final LinearLayout categoriesLayout;

    public CategoryTagsBaseBinding(@NonNull View root_, @NonNull TagContainerLayout categs, @NonNull LinearLayout categoriesLayout) {
        super(null, root_, 0);
        this.categs = categs;
        this.categoriesLayout = categoriesLayout;
    }
}
