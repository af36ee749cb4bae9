/*
 * Decorates calendar days whose tag lists meet one of four variant rules. The constructor keeps
 * the provider and loads the variant's background into dayDrawable. matchesTags is called by the
 * base class's shouldDecorate with the day as a formatted date string, and checks that date's tags
 * from the provider. Matching days get the drawable and white text. Variant 0 uses the default
 * constructor branch but its own matchesTags case.
 */
package app.calendar;

import android.content.Context;

import java.util.ArrayList;

import compat.ContextResources;

import net.jalvovel.jalvovel.R;

import ads.mediation.client.KotlinIntrinsics;

public final class FlexDayDecorator extends WorkoutDayDecorator {

    public final DayTagProvider provider;
    /**
     * Values 0 to 3 each tie one drawable to one rule.
     */
    public final int variant;

    public FlexDayDecorator(Context context, DayTagProvider provider, int variant) {
        this.variant = variant;
        switch (variant) {
            default: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_aerobic);
                return;
            }
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_default_flex_balance);
                return;
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_flex_balance);
                return;
            }
            case 3: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_strength_flex);
                return;
            }
        }
    }

    @Override
    public final boolean matchesTags(String dt) {
        switch (this.variant) {
            case 0:
                ArrayList<String> tags = (ArrayList<String>) provider.getDayTags().get(dt);
                // Exactly one tag, "aerobic"; a null list or an empty list stops before get(0).
                return tags != null && tags.size() == 1 && KotlinIntrinsics.areEqual(tags.get(0), "aerobic");
            case 1:
                ArrayList<String> tags2 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Presence-only test, so [default, balance, flex, strength] matches too.
                return tags2 != null && tags2.contains("default") && tags2.contains("balance") && tags2.contains("flex");
            case 2:
                ArrayList<String> tags3 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Exactly flex and balance: [flex, balance] matches, [flex, balance, default]
                // fails on size.
                return tags3 != null && tags3.size() == 2 && tags3.contains("flex") && tags3.contains("balance");
            default:
                ArrayList<String> tags4 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Exactly strength and flex: two tags, both present, in any order.
                return tags4 != null && tags4.size() == 2 && tags4.contains("strength") && tags4.contains("flex");
        }
    }
}
