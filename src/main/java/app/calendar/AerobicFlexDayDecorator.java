/*
 * Marks calendar days whose tag list fits one of three rules chosen by variant, using a background
 * drawable loaded for that variant. matchesTags receives the date string built by the base class's
 * shouldDecorate and reads that date's tags from the provider. A day that matches is painted by
 * the base class. Variant 0 takes the default branch of the constructor and case 0 of matchesTags.
 */
package app.calendar;

import android.content.Context;

import java.util.ArrayList;

import compat.ContextResources;

import net.jalvovel.jalvovel.R;

import ads.mediation.client.KotlinIntrinsics;

public final class AerobicFlexDayDecorator extends WorkoutDayDecorator {

    public final DayTagProvider provider;
    /**
     * Picks one of three drawable and rule pairs, 0 to 2.
     */
    public final int variant;

    public AerobicFlexDayDecorator(Context context, DayTagProvider provider, int variant) {
        this.variant = variant;
        switch (variant) {
            default: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_aerobic_flex);
                return;
            }
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_default_aerobic);
                return;
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_default_strength_balance);
                return;
            }
        }
    }

    @Override
    public final boolean matchesTags(String dt) {
        switch (this.variant) {
            case 0:
                ArrayList<String> tags = (ArrayList<String>) provider.getDayTags().get(dt);
                // Size 2 plus both tags means exactly these two: [aerobic, flex] matches,
                // [aerobic, flex, balance] does not.
                return tags != null && tags.size() == 2 && tags.contains("aerobic") && tags.contains("flex");
            case 1:
                ArrayList<String> tags2 = (ArrayList<String>) provider.getDayTags().get(dt);
                // A date missing from the map yields null and returns false without touching the
                // list.
                return tags2 != null && tags2.size() == 2 && tags2.contains("default") && tags2.contains("aerobic");
            default:
                ArrayList<String> tags3 = (ArrayList<String>) provider.getDayTags().get(dt);
                // No size check, so any list holding default, balance and strength matches, even
                // with more tags.
                return tags3 != null && tags3.contains("default") && tags3.contains("balance") && tags3.contains("strength");
        }
    }
}
