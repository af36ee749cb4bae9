/*
 * Highlights calendar days whose tags match one of three variant rules. The constructor loads the
 * variant's background into dayDrawable, and matchesTags checks the provider's tag list for the
 * formatted date passed in by the base class's shouldDecorate. Matching days are painted by the
 * base class. Variant 0 comes from the default constructor branch.
 */
package app.calendar;

import android.content.Context;

import java.util.ArrayList;

import compat.ContextResources;

import net.jalvovel.jalvovel.R;

import ads.mediation.client.KotlinIntrinsics;

public final class StrengthFlexDayDecorator extends WorkoutDayDecorator {

    public final DayTagProvider provider;
    /**
     * Values 0 to 2 select one drawable and rule pair.
     */
    public final int variant;

    public StrengthFlexDayDecorator(Context context, DayTagProvider provider, int variant) {
        this.variant = variant;
        switch (variant) {
            default: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_aerobic_strength_flex);
                return;
            }
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_default_balance);
                return;
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_strength);
                return;
            }
        }
    }

    @Override
    public final boolean matchesTags(String dt) {
        switch (this.variant) {
            case 0:
                ArrayList<String> tags = (ArrayList<String>) provider.getDayTags().get(dt);
                // Only presence is checked, so [flex, aerobic, strength, balance] matches as well.
                return tags != null && tags.contains("flex") && tags.contains("aerobic") && tags.contains("strength");
            case 1:
                ArrayList<String> tags2 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Exactly default and balance: [default, balance] matches, [default, balance,
                // flex] fails on size.
                return tags2 != null && tags2.size() == 2 && tags2.contains("default") && tags2.contains("balance");
            default:
                ArrayList<String> tags3 = (ArrayList<String>) provider.getDayTags().get(dt);
                // A single tag equal to "strength"; size is checked first, so an empty list never
                // reaches get(0).
                return tags3 != null && tags3.size() == 1 && KotlinIntrinsics.areEqual(tags3.get(0), "strength");
        }
    }
}
