/*
 * Binds a club photo layout. The root CardView sits in slot 0 and the club_photo ImageView in slot
 * 1; the image is passed to ImageBinding, while the card is kept only in a local so its tag can be
 * cleared. The constructor then stores the binding on the root under R.id.dataBinding and sets
 * dirtyFlags to 1 before calling G.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import net.jalvovel.jalvovel.R;

public final class ClubPhotoBinding extends ImageBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.club_photo, 1);
    }
    public ClubPhotoBinding(@NonNull View root) {
        this(root, ViewDataBinding.F(null, root, 2, sViewsWithIds));
    }
    private ClubPhotoBinding(@NonNull View root, Object[] bindings) {
        super(root, (ImageView) bindings[1]);
        CardView clubPhotoContainer = (CardView) bindings[0];
        clubPhotoContainer.setTag(null);
        root.setTag(R.id.dataBinding,this);
            synchronized (this) {
                dirtyFlags = 1L;
            }
            G();
    }

    @Override public final void A() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override public final boolean C() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags = -1;
}
