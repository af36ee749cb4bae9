/*
 * Marks calendar days whose workout tags satisfy one of four rules chosen by variant. Each
 * constructor branch stores the provider and loads a background into dayDrawable. matchesTags then
 * reads the provider's tags for the date string that shouldDecorate in the base class builds. The
 * base class applies the drawable with white text when a day matches. Variant 0 takes the default
 * constructor branch but has its own case in matchesTags.
 */
package app.calendar;

import android.content.Context;

import java.util.ArrayList;

import compat.ContextResources;

import net.jalvovel.jalvovel.R;

import ads.mediation.client.KotlinIntrinsics;

public final class StrengthDayDecorator extends WorkoutDayDecorator {

    public final DayTagProvider provider;
    /**
     * Fixed at construction; 0 to 3 select paired drawable and tag rules.
     */
    public final int variant;

    public StrengthDayDecorator(Context context, DayTagProvider provider, int variant) {
        this.variant = variant;
        switch (variant) {
            default: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_aerobic_strength);
                return;
            }
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_default_aerobic_strength);
                return;
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_default_strength_flex);
                return;
            }
            case 3: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_strength_balance);
                return;
            }
        }
    }

    @Override
    public final boolean matchesTags(String dt) {
        switch (this.variant) {
            case 0:
                ArrayList<String> tags = (ArrayList<String>) provider.getDayTags().get(dt);
                // Exactly aerobic and strength: [strength, aerobic] matches, [aerobic, strength,
                // flex] does not.
                return tags != null && tags.size() == 2 && tags.contains("aerobic") && tags.contains("strength");
            case 1:
                ArrayList<String> tags2 = (ArrayList<String>) provider.getDayTags().get(dt);
                // No size check, so any day holding default, aerobic and strength passes, whatever
                // else it holds.
                return tags2 != null && tags2.contains("default") && tags2.contains("aerobic") && tags2.contains("strength");
            case 2:
                ArrayList<String> tags3 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Same presence-only test with default, flex and strength; an unknown date returns
                // false.
                return tags3 != null && tags3.contains("default") && tags3.contains("flex") && tags3.contains("strength");
            default:
                ArrayList<String> tags4 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Exactly two tags, strength and balance, in any order.
                return tags4 != null && tags4.size() == 2 && tags4.contains("strength") && tags4.contains("balance");
        }
    }
}
