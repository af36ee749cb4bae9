/*
 * Highlights calendar days whose tags fit one of three rules chosen by variant. The constructor
 * loads the matching background into dayDrawable, and matchesTags checks the provider's tags for
 * the date string that shouldDecorate in the base class builds. The base class then applies the
 * drawable and white text to each matching day. Variant 0 is handled by the default branch of the
 * constructor.
 */
package app.calendar;

import android.content.Context;

import java.util.ArrayList;

import compat.ContextResources;

import net.jalvovel.jalvovel.R;

import ads.mediation.client.KotlinIntrinsics;

public final class AerobicStrengthBalanceDayDecorator extends WorkoutDayDecorator {

    public final DayTagProvider provider;
    /**
     * Selects the drawable in the constructor and the rule in matchesTags; the two must stay
     * paired.
     */
    public final int variant;

    public AerobicStrengthBalanceDayDecorator(Context context, DayTagProvider provider, int variant) {
        this.variant = variant;
        switch (variant) {
            default: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_aerobic_strength_balance);
                return;
            }
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_default_aerobic_flex);
                return;
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_default_strength);
                return;
            }
        }
    }

    @Override
    public final boolean matchesTags(String dt) {
        switch (this.variant) {
            case 0:
                ArrayList<String> tags = (ArrayList<String>) provider.getDayTags().get(dt);
                // Only presence is checked, so a day tagged [balance, aerobic, strength, flex]
                // also matches.
                return tags != null && tags.contains("balance") && tags.contains("aerobic") && tags.contains("strength");
            case 1:
                ArrayList<String> tags2 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Same presence-only test with default, aerobic and flex; a null list for an
                // unknown date is false.
                return tags2 != null && tags2.contains("default") && tags2.contains("aerobic") && tags2.contains("flex");
            default:
                ArrayList<String> tags3 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Exactly two tags, default and strength: [default, strength] matches, [default,
                // strength, flex] fails on size.
                return tags3 != null && tags3.size() == 2 && tags3.contains("default") && tags3.contains("strength");
        }
    }
}
