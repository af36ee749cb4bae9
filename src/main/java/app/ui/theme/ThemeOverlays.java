/*
 * Wraps a view's context in the theme overlay named by materialThemeOverlay, taken from the view's
 * attributes or default style. It then reapplies the view's own theme on top so that theme still
 * wins. The context comes back unchanged when no overlay is set, or when it is already a
 * ContextThemeWrapper for that same overlay, which stops it being wrapped twice.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import net.jalvovel.jalvovel.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlays {

   public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
   public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};

   public static Context wrapWithOverlay(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
      TypedArray overlayArray = context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
      int overlayId = overlayArray.getResourceId(0, 0);
      overlayArray.recycle();
      boolean alreadyWrapped = false;
      if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context)
         .getThemeResId() == overlayId) {
         alreadyWrapped = true;
      }

      if (overlayId != 0 && !alreadyWrapped) {
         ContextThemeWrapper wrapped = new ContextThemeWrapper(context, overlayId);
         // Re-apply the view's own android:theme or app:theme on top of the overlay
         TypedArray themeArray = context.obtainStyledAttributes(set, themeAttrs);
         int themeId = themeArray.getResourceId(0, 0);
         int appThemeId = themeArray.getResourceId(1, 0);
         themeArray.recycle();
         // android:theme takes precedence, and app:theme is used only when android:theme is
         // absent.
         if (themeId == 0) {
            themeId = appThemeId;
         }

         if (themeId != 0) {
            wrapped.getTheme().applyStyle(themeId, true);
         }

         return wrapped;
      }

      return context;
   }
}
