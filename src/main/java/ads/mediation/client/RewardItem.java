package ads.mediation.client;

import android.os.IInterface;

/**
 * The ads SDK's internal IRewardItem binder interface
 * ("com.google.android.gms.ads.internal.rewarded.client.IRewardItem"): a reward's type and amount.
 */
public interface RewardItem extends IInterface {
    String getType();

    int getAmount();
}
