package ads.mediation.client;

/** The ads SDK's internal reward parcel: the type and amount that RewardItemCreator reads back. */
public final class RewardItemParcel {
    /**
     * Both fields are final, so a parcel keeps the type and amount it was built with.
     */
    public final String type;
    public final int amount;

    public RewardItemParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
