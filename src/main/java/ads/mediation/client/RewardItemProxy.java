/*
 * Client proxy for a remote reward item: each getter sends a transaction, code 1 for the type and
 * code 2 for the amount, reads one value from the reply, then recycles it.
 */
package ads.mediation.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends WorkerPool implements RewardItem {
    @Override // RewardItem
    public final int getAmount() {
        Parcel transactAndRead = transactAndRead(2, obtainParcel());
        int readInt = transactAndRead.readInt();
        // The value must be read before recycling, which returns the reply parcel to the pool.
        transactAndRead.recycle();
        return readInt;
    }

    @Override // RewardItem
    public final String getType() {
        Parcel transactAndRead = transactAndRead(1, obtainParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }
}
