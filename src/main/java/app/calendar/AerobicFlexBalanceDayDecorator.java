/*
 * Highlights calendar days whose workout tags fit one of four rules picked by variant. The
 * constructor loads that variant's background into dayDrawable. matchesTags is called from the
 * base class's shouldDecorate with the day formatted as a date string, and looks that date up in
 * the provider's map. Matching days get the drawable and white text in the base class's decorate.
 * The constructor switch and the matchesTags switch are keyed on the same variant, so a variant's
 * drawable and tag rule must be changed together.
 */
package app.calendar;

import android.content.Context;

import java.util.ArrayList;

import compat.ContextResources;

import net.jalvovel.jalvovel.R;

import ads.mediation.client.KotlinIntrinsics;

public final class AerobicFlexBalanceDayDecorator extends WorkoutDayDecorator {

    public final DayTagProvider provider;
    /**
     * Chooses both the drawable and the tag rule, and is read again on every matchesTags call.
     */
    public final int variant;

    public AerobicFlexBalanceDayDecorator(Context context, DayTagProvider provider, int variant) {
        this.variant = variant;
        // Variant 0 reaches the default branch here, while matchesTags gives it its own case 0.
        switch (variant) {
            default: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_aerobic_flex_balance);
                return;
            }
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_default_aerobic_balance);
                return;
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_default_flex);
                return;
            }
            case 3: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_flexibility);
                return;
            }
        }
    }

    @Override
    public final boolean matchesTags(String dt) {
        switch (this.variant) {
            case 0:
                // The map is read anew on each call, and a date with no entry gives null, so no
                // match. There is no size check, so extra tags still match: [balance, aerobic,
                // flex, strength] passes.
                ArrayList<String> tags = (ArrayList<String>) provider.getDayTags().get(dt);
                return tags != null && tags.contains("balance") && tags.contains("aerobic") && tags.contains("flex");
            case 1:
                ArrayList<String> tags2 = (ArrayList<String>) provider.getDayTags().get(dt);
                return tags2 != null && tags2.contains("default") && tags2.contains("aerobic") && tags2.contains("balance");
            case 2:
                ArrayList<String> tags3 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Needs exactly two entries, so [default, flex] matches but [default, flex,
                // balance] does not.
                return tags3 != null && tags3.size() == 2 && tags3.contains("default") && tags3.contains("flex");
            default:
                ArrayList<String> tags4 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Exactly one tag, equal to "flex". An empty list fails the size check before
                // get(0) runs.
                return tags4 != null && tags4.size() == 1 && KotlinIntrinsics.areEqual(tags4.get(0), "flex");
        }
    }
}
