/*
 * Keeps one RecyclerView in a public final field set by the constructor; RecyclerHostBinding
 * passes the layout's root view as that recycler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public  abstract class RecyclerBaseBinding extends ViewDataBinding {

    @NonNull public final RecyclerView recyclerView;

    public RecyclerBaseBinding(@NonNull View root_, @NonNull RecyclerView recyclerView) {
        super(null, root_, 0);
        this.recyclerView = recyclerView;
    }

}
