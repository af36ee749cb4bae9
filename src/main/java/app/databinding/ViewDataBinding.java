package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The data binding runtime under the short member names the checked-in bindings call. Every
 * binding base in this package extends it; it hands each name on to androidx's ViewDataBinding.
 * A binding overrides either executeBindings/hasPendingBindings or their short forms A/C.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    /** The root view of the bound layout, as the adapters read it. */
    public final View F;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Final and set only here, so F stays the root for the binding's life.
        this.F = root;
    }

    /** mapBindings without included layouts: slot 0 is the root, then binding_N tags and ids. */
    protected static Object[] F(Object bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        // The component is cast, so a non-null argument must be a DataBindingComponent.
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, null, viewsWithIds);
    }

    /** executeBindings. */
    public void A() {
    }

    /** hasPendingBindings. */
    public boolean C() {
        // By default nothing is pending, so executePendingBindings runs nothing unless C or
        // hasPendingBindings is overridden.
        return false;
    }

    /** requestRebind. */
    public void G() {
        requestRebind();
    }

    /** executePendingBindings. */
    public void H() {
        executePendingBindings();
    }

    /** notifyChange: tells property listeners that the bound values changed. */
    public void r() {
        notifyChange();
    }

    @Override
    protected void executeBindings() {
        A();
    }

    @Override
    public boolean hasPendingBindings() {
        return C();
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind without setting any dirty flags.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are accepted; every set returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
