package text;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * HtmlCompat under the name the notification settings use: fromHtml (legacy mode).
 */
public final class HtmlText {

    private HtmlText() {
    }

    public static Spanned fromHtml(String html) {
        // Legacy mode separates block elements with two newlines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
