/*
 * Decorates calendar days whose workout tags match one of four variant rules. The constructor
 * stores the provider and loads the variant's background into dayDrawable. The base class's
 * shouldDecorate formats each day and passes it to matchesTags, which reads that date's tag list
 * from the provider's map. When it returns true, the base class sets the drawable and white text.
 * Variant 0 uses the default constructor branch but its own matchesTags case.
 */
package app.calendar;

import android.content.Context;

import java.util.ArrayList;

import compat.ContextResources;

import net.jalvovel.jalvovel.R;

import ads.mediation.client.KotlinIntrinsics;

public final class BalanceDayDecorator extends WorkoutDayDecorator {

    public final DayTagProvider provider;
    /**
     * Values 0 to 3 each pair one drawable with one tag rule.
     */
    public final int variant;

    public BalanceDayDecorator(Context context, DayTagProvider provider, int variant) {
        this.variant = variant;
        switch (variant) {
            default: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_aerobic_balance);
                return;
            }
            case 1: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_balance);
                return;
            }
            case 2: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_default);
                return;
            }
            case 3: {
                KotlinIntrinsics.checkNotNullParameter(provider, "provider");
                this.provider = provider;
                Object lock = ContextResources.lock;
                dayDrawable = ContextResources.DrawableLoader.getDrawable(context, R.drawable.day_strength_flex_balance);
                return;
            }
        }
    }

    @Override
    public final boolean matchesTags(String dt) {
        switch (this.variant) {
            case 0:
                ArrayList<String> tags = (ArrayList<String>) provider.getDayTags().get(dt);
                // Requires exactly [aerobic, balance] in any order; a third tag makes the size 3
                // and fails.
                return tags != null && tags.size() == 2 && tags.contains("aerobic") && tags.contains("balance");
            case 1:
                ArrayList<String> tags2 = (ArrayList<String>) provider.getDayTags().get(dt);
                // A single tag equal to "balance". The size check comes first, so get(0) is never
                // called on an empty list.
                return tags2 != null && tags2.size() == 1 && KotlinIntrinsics.areEqual(tags2.get(0), "balance");
            case 2:
                ArrayList<String> tags3 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Same single-tag test for "default"; a day tagged [default, flex] does not match
                // here.
                return tags3 != null && tags3.size() == 1 && KotlinIntrinsics.areEqual(tags3.get(0), "default");
            default:
                ArrayList<String> tags4 = (ArrayList<String>) provider.getDayTags().get(dt);
                // Only presence of balance, strength and flex is tested, so supersets with more
                // tags also match.
                return tags4 != null && tags4.contains("balance") && tags4.contains("strength") && tags4.contains("flex");
        }
    }
}
