/*
 * Reads the theme's elevation overlay flag, overlay color, surface color and display density once
 * from a Context into immutable fields.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import net.jalvovel.jalvovel.R;

/**
 * Encapsulates color overlays for elevated surfaces.
 */
public final class ElevationOverlayConfig {

  public final boolean enabled;

  public final int overlayColor;
  public final int surfaceColor;

  public final float density;

  public ElevationOverlayConfig(Context context) {
    TypedValue elevationOverlayEnabled = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
    // Enabled only when the attribute resolves to a boolean-typed value that is true; a missing
    // attribute, or one of any other type, leaves it false.
    this.enabled =
        elevationOverlayEnabled != null
            && elevationOverlayEnabled.type == TypedValue.TYPE_INT_BOOLEAN
            && elevationOverlayEnabled.data != 0;

    // An unresolved color attribute falls back to transparent.
    this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
    this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, Color.TRANSPARENT);
    // Pixels per dp, e.g. 2.0 on an xhdpi display.
    this.density = context.getResources().getDisplayMetrics().density;
  }
}
