/*
 * Binds a container LinearLayout and a child TextView, with no ID table. setText stores the string
 * in mText and sets dirty bit 0x1. A takes and clears the flags and, when bit 0x1 or 0x2 is set,
 * passes mText to TextBindingAdapter for the text view.
 */
package app.databinding;

import android.view.View;


import net.jalvovel.jalvovel.R;

public final class TitleTextBindingImpl extends TextValueBinding  {

    public final android.widget.TextView mboundView1;

    public TitleTextBindingImpl(View root) {
        this(root, ViewDataBinding.F(null, root, 2, null));
    }
    private TitleTextBindingImpl(View root, Object[] bindings) {
        super(root
            ,(android.widget.LinearLayout) bindings[0]
            );
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        G();
    }

    @Override
    public final boolean C() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setText(String text) {
        mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        r();
        G();
    }

    @Override
    public final void A() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String text = mText;

        // Example: the constructor's 0x2 makes the first A apply mText, which is still null. After
        // setText("Hi") the flags are 0x1 and A applies "Hi". When the flags are 0, nothing is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.TextBindingAdapter.setText(this.mboundView1, text);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
