/*
 * Listener that keeps only the event listener it is given; options, ad info and callback
 * registrations are accepted and ignored, and each createDelegate call builds a new AdDelegate
 * around this instance.
 */
package ads.mediation.client;

public final class NoOpAdListener extends AdListenerBase {
    public AdEventListener adEventListener;

    @Override // AdListenerBase
    public final AdDelegateBase createDelegate() {
        return new AdDelegate(this);
    }

    @Override // AdListenerBase
    public final void setAdOptions(AdOptionsParcel adOptionsParcel) {
    }

    @Override // AdListenerBase
    public final void setAdInfo(AdInfoParcel adInfoParcel) {
    }

    @Override // AdListenerBase
    public final void addCallback(String str, AdRequestInfo adRequestInfo, AdRequestCallback adRequestCallback) {
    }

    @Override // AdListenerBase
    public final void setAdEventListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }
}
