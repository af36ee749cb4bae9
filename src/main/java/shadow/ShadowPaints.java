package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

/**
 * Container class that holds {@link Paint} objects and colors used for drawing a drop shadow.
 */
public final class ShadowPaints {
  /**
   * shadowColors and shadowStops both have three entries, and penumbraColors and penumbraStops
   * both have four. Android gradients require the color and stop arrays to be the same length.
   */
  public static final int[] shadowColors = new int[3];
  public static final float[] shadowStops = new float[] {0, .5f, 1f};
  public static final int[] penumbraColors = new int[4];
  public static final float[] penumbraStops = new float[] {0, 0, 0.5f, 1f};

  public int alpha;
  public int red;
  public int green;
  public final Path path = new Path();
  public Paint fillPaint = new Paint();
  public final Paint shadowPaint = new Paint();
  public final Paint blurPaint;
  public final Paint outlinePaint;

  public ShadowPaints() {
          // This runs before blurPaint and outlinePaint are assigned, so setShadowColor may only
          // touch shadowPaint and the int fields.
          setShadowColor(Color.BLACK);
          fillPaint.setColor(Color.TRANSPARENT);
          blurPaint = new Paint(Paint.DITHER_FLAG);
          blurPaint.setStyle(Paint.Style.FILL);
          // Copies blurPaint's dither flag and fill style. Later changes to either paint are not
          // shared.
          outlinePaint = new Paint(blurPaint);
    }

    /**
     * Derives the shadow colors from the given color with alpha 68, 20 and 0.
     */
    public final void setShadowColor(@ColorInt int i) {
        int endColor = ColorUtils.setAlphaComponent(i, 68);
        int i2 = 0;
        int red = ColorUtils.setAlphaComponent(i, 20);
        int green = ColorUtils.setAlphaComponent(i, i2);
        // These fields hold whole colors with alpha 68, 20 and 0, not single channels.
        alpha = endColor;
        this.red = red;
        this.green = green;
        // the base drawn color
        this.shadowPaint.setColor(endColor);
    }
}
