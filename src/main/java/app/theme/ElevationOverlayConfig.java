package app.theme;

import android.content.Context;
import android.util.TypedValue;

import colors.ThemeColors;

import net.jalvovel.jalvovel.R;

import attrs.ThemeAttrs;

/**
 * Encapsulates color overlays for elevated surfaces.
 */
public final class ElevationOverlayConfig {

  public final boolean enabled;

  public final int overlayColor;
  public final int surfaceColor;

  public final float density;

  public ElevationOverlayConfig(Context context) {
    TypedValue elevationOverlayEnabled = ThemeAttrs.resolve(context, R.attr.elevationOverlayEnabled);
    // Overlays are on only when the attribute resolves to a boolean with a non-zero value. A
    // missing attribute or one of another type leaves them off.
    this.enabled =
        elevationOverlayEnabled != null
            && elevationOverlayEnabled.type == TypedValue.TYPE_INT_BOOLEAN
            && elevationOverlayEnabled.data != 0;

    this.overlayColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor);
    this.surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface);
    this.density = context.getResources().getDisplayMetrics().density;
  }
}
