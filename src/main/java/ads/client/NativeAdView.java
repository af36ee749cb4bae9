/*
 * A FrameLayout built from a Context whose two setters take an image scale type and media content
 * but have empty bodies, so they store nothing.
 */
package ads.client;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.MediaContent;

@Deprecated
public final class NativeAdView extends FrameLayout {
    public NativeAdView(@RecentlyNonNull Context context) {
        super(context);
    }

    public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(@RecentlyNonNull MediaContent mediaContent) {
    }
}
