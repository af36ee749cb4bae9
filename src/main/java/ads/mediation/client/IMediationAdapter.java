/*
 * Contract for a mediation adapter driven across a binder boundary: MediationAdapterStub decodes
 * each incoming transaction and calls at most one of these methods. Load methods take a wrapped
 * object, the ad request and one or two strings, and report back through a
 * MediationAdapterListener that is null when the caller sent no listener binder. Lifecycle calls
 * such as pause, resume, stop and destroy sit beside info getters that return Bundles or binder
 * interfaces.
 */
package ads.mediation.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

import maps.lifecycle.ObjectWrapper;

public interface IMediationAdapter extends IInterface {
    void clear();

    void collectSignals(ObjectWrapper objectWrapper, CollectSignalsCallback collectSignalsCallback);

    void destroy();

    void destroyInterstitial();

    void destroyRewarded();

    void dispose();

    Bundle getAdapterInfo();

    ObjectWrapper getBannerView();

    NativeAdView getNativeAdView();

    VideoController getVideoController();

    VersionInfoParcel getSdkVersion();

    Bundle getSdkInfo();

    Bundle getVersionInfo();

    void initialize();

    /**
     * Reached from transaction 31; the list comes from a typed array list that is read after the
     * callback binder.
     */
    void initializeAdapter(ObjectWrapper objectWrapper, AdapterInitializationCallback adapterInitializationCallback, List<AdapterInitParcel> list);

    boolean isInitialized();

    /**
     * Reached from transaction 14; the options parcel and the string list are read from the parcel
     * after the listener binder, in that order.
     */
    void loadAdWithOptions(ObjectWrapper objectWrapper, AdRequestParcel mediationAdRequest, String str, String str2, MediationAdapterListener mediationAdapterListener, AdOptionsParcel adOptionsParcel, List<String> list);

    void loadAppOpenAd(ObjectWrapper objectWrapper, AdRequestParcel mediationAdRequest, String str, MediationAdapterListener mediationAdapterListener);

    void loadBannerAd(ObjectWrapper objectWrapper, AdRequestParcel mediationAdRequest, String str, MediationAdapterListener mediationAdapterListener);

    void loadBannerAdWithConfig(ObjectWrapper objectWrapper, AdSizeParcel adSizeParcel, AdRequestParcel mediationAdRequest, String str, MediationAdapterListener mediationAdapterListener);

    void loadInterstitialAd(ObjectWrapper objectWrapper, AdRequestParcel mediationAdRequest, String str, MediationAdapterListener mediationAdapterListener);

    void loadNativeAd(ObjectWrapper objectWrapper, AdSizeParcel adSizeParcel, AdRequestParcel mediationAdRequest, String str, String str2, MediationAdapterListener mediationAdapterListener);

    void loadRewardedAd(ObjectWrapper objectWrapper, AdRequestParcel mediationAdRequest, String str, String str2, MediationAdapterListener mediationAdapterListener);

    void loadRewardedInterstitialAd(ObjectWrapper objectWrapper, AdSizeParcel adSizeParcel, AdRequestParcel mediationAdRequest, String str, String str2, MediationAdapterListener mediationAdapterListener);

    void pause();

    void preload(AdRequestParcel mediationAdRequest, String str);

    void release();

    void reset();

    void resume();

    void setContext(ObjectWrapper objectWrapper);

    /**
     * The stub decodes this flag from an int and treats any nonzero value as true.
     */
    void setImmersiveMode(boolean z);

    void showAd(AdRequestParcel mediationAdRequest, String str);

    void stop();
}
