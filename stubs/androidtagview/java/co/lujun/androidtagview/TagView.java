/*
 * Builds one tag as a text view with density-scaled padding, 13sp grey text and a rounded, tinted,
 * outlined background.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Stand-in for co.lujun:androidtagview 1.1.7's TagView (see TagContainerLayout): one rounded
 * text tag, and the click listener interface the app implements.
 */
public class TagView extends TextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, String text) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padH = Math.round(10 * density), padV = Math.round(4 * density);
        setPadding(padH, padV, padH, padV);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(Color.parseColor("#FF666666"));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(15 * density);
        background.setColor(Color.parseColor("#33F22B5B"));
        background.setStroke(Math.max(1, Math.round(density / 2)), Color.parseColor("#88F22B5B"));
        setBackground(background);
        setText(text);
    }
}
