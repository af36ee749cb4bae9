/*
 * Server-side binder stub that turns incoming mediation-adapter transactions into calls on the
 * abstract IMediationAdapter methods a subclass supplies. onTransact reads each case's arguments
 * from the request parcel strictly in the order the caller wrote them. It resolves listener and
 * callback binders to local objects or proxies, invokes the adapter, then writes a no-exception
 * header followed by any result into the reply. Booleans travel as ints, Bundles as parcelables,
 * and interface results as binders. Codes it does not handle return false and leave the reply
 * untouched.
 */
package ads.mediation.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import maps.lifecycle.ObjectWrapper;

/**
 * Abstract because the adapter behaviour comes from a subclass; this class only owns the decoding
 * of requests and the encoding of replies.
 */
public abstract class MediationAdapterStub extends StubBase implements IMediationAdapter {
    // Dispatches an incoming transaction code to the matching adapter method.
    @Override // StubBase
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Both start null and each case assigns at most one of them, so a case whose binder
        // arrives null hands null to the adapter method.
        MediationAdapterListener mediationAdapterListener = null;
        AdapterInitializationCallback adapterInitializationCallback = null;
        // Decoded flag for transaction 25; it stays false unless the caller sent a nonzero int.
        boolean z = false;
        // In every handled case the no-exception header is written before the result, because the
        // caller reads the status first and only then the value.
        switch (i) {
            case 1:
                // Transaction 1 layout is wrapper binder, ad size, request, string, then listener
                // binder; Parcel reads are positional, so reordering these reads would misparse
                // every later field.
                ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel createFromParcel = ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                AdRequestParcel createFromParcel2 = ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString = parcel.readString();
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // queryLocalInterface finds the listener directly when the caller lives in
                    // this process; otherwise the binder is wrapped in a proxy that forwards each
                    // call. The same pattern repeats in every load case below.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    mediationAdapterListener = queryLocalInterface instanceof MediationAdapterListener ? (MediationAdapterListener) queryLocalInterface : new MediationAdapterListenerProxy(readStrongBinder);
                }
                loadBannerAdWithConfig(asInterface, createFromParcel, createFromParcel2, readString, mediationAdapterListener);
                parcel2.writeNoException();
                return true;
            case 2:
                // The banner view goes back as a binder interface after the header.
                ObjectWrapper bannerView = getBannerView();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, bannerView);
                return true;
            case 3:
                // Transaction 3 has the transaction 1 layout minus the ad size.
                ObjectWrapper asInterface2 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel createFromParcel3 = ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString2 = parcel.readString();
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    mediationAdapterListener = queryLocalInterface2 instanceof MediationAdapterListener ? (MediationAdapterListener) queryLocalInterface2 : new MediationAdapterListenerProxy(readStrongBinder2);
                }
                loadBannerAd(asInterface2, createFromParcel3, readString2, mediationAdapterListener);
                parcel2.writeNoException();
                return true;
            case 4:
                // Transactions 4, 5, 8, 9 and 12 carry no arguments and reply with only the
                // header.
                destroy();
                parcel2.writeNoException();
                return true;
            case 5:
                stop();
                parcel2.writeNoException();
                return true;
            case 6:
                // Transaction 6 reads the ad size before the request and two strings, matching the
                // argument order of loadRewardedInterstitialAd.
                ObjectWrapper asInterface3 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel createFromParcel4 = ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                AdRequestParcel createFromParcel5 = ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                if (readStrongBinder3 != null) {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    mediationAdapterListener = queryLocalInterface3 instanceof MediationAdapterListener ? (MediationAdapterListener) queryLocalInterface3 : new MediationAdapterListenerProxy(readStrongBinder3);
                }
                loadRewardedInterstitialAd(asInterface3, createFromParcel4, createFromParcel5, readString3, readString4, mediationAdapterListener);
                parcel2.writeNoException();
                return true;
            case 7:
                // Transaction 7 has no ad size but reads two strings before the listener binder.
                ObjectWrapper asInterface4 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel createFromParcel6 = ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                IBinder readStrongBinder4 = parcel.readStrongBinder();
                if (readStrongBinder4 != null) {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    mediationAdapterListener = queryLocalInterface4 instanceof MediationAdapterListener ? (MediationAdapterListener) queryLocalInterface4 : new MediationAdapterListenerProxy(readStrongBinder4);
                }
                loadRewardedAd(asInterface4, createFromParcel6, readString5, readString6, mediationAdapterListener);
                parcel2.writeNoException();
                return true;
            case 8:
                pause();
                parcel2.writeNoException();
                return true;
            case 9:
                resume();
                parcel2.writeNoException();
                return true;
            case 10:
                // Transaction 10 reads wrapper, request, string, callback binder and a final
                // string in that order; only the wrapper and callback reach collectSignals, but
                // the request and first string must still be consumed so that the callback binder
                // is read from its position.
                ObjectWrapper asInterface5 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel createFromParcel7 = ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                parcel.readString();
                CollectSignalsCallback signalsCallback = CollectSignalsCallbackStub.asInterface(parcel.readStrongBinder());
                parcel.readString();
                collectSignals(asInterface5, signalsCallback);
                parcel2.writeNoException();
                return true;
            case 11:
                // Java evaluates arguments left to right, so the request is read before the string
                // here, matching the wire order.
                preload(ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR), parcel.readString());
                parcel2.writeNoException();
                return true;
            case 12:
                dispose();
                parcel2.writeNoException();
                return true;
            case 13:
                // The boolean is encoded as an int, 1 for true and 0 for false.
                boolean isInitialized = isInitialized();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                parcel2.writeInt(isInitialized ? 1 : 0);
                return true;
            case 14:
                ObjectWrapper asInterface6 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel createFromParcel8 = ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                IBinder readStrongBinder5 = parcel.readStrongBinder();
                if (readStrongBinder5 != null) {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    mediationAdapterListener = queryLocalInterface5 instanceof MediationAdapterListener ? (MediationAdapterListener) queryLocalInterface5 : new MediationAdapterListenerProxy(readStrongBinder5);
                }
                // Left-to-right argument evaluation reads the options parcel before the string
                // list, which must match the order in which the caller wrote them.
                loadAdWithOptions(asInterface6, createFromParcel8, readString7, readString8, mediationAdapterListener, ParcelUtils.readParcelable(parcel, AdOptionsParcel.CREATOR), parcel.createStringArrayList());
                parcel2.writeNoException();
                return true;
            case 15:
                // Transactions 15 and 16 answer with a null interface without calling the adapter.
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, null);
                return true;
            case 16:
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, null);
                return true;
            case 17:
                // Transactions 17 to 19 return Bundles, written as parcelables after the header.
                Bundle adapterInfo = getAdapterInfo();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, adapterInfo);
                return true;
            case 18:
                Bundle sdkInfo = getSdkInfo();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, sdkInfo);
                return true;
            case 19:
                Bundle versionInfo = getVersionInfo();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, versionInfo);
                return true;
            case 20:
                // Transaction 20 also reads a trailing string that showAd does not receive.
                AdRequestParcel createFromParcel9 = ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString9 = parcel.readString();
                parcel.readString();
                showAd(createFromParcel9, readString9);
                parcel2.writeNoException();
                return true;
            case 21:
                // setContext receives the wrapper converted from the single binder argument.
                setContext(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 22:
                // Transaction 22 always replies 0, which the int boolean encoding reads as false.
                parcel2.writeNoException();
                ClassLoader classLoader2 = ParcelUtils.classLoader;
                parcel2.writeInt(0);
                return true;
            case 23:
                // Transaction 23 consumes a wrapper, a callback binder and a string list, then
                // calls clear with none of them.
                ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                CollectSignalsCallbackStub.asInterface(parcel.readStrongBinder());
                parcel.createStringArrayList();
                clear();
                parcel2.writeNoException();
                return true;
            case 24:
                // Transactions 24, 26 and 27 return their result as a binder interface.
                VideoController videoController = getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, videoController);
                return true;
            case 25:
                ClassLoader classLoader3 = ParcelUtils.classLoader;
                // Any nonzero int means true: a sent 1 or 2 yields true, a sent 0 yields false.
                if (parcel.readInt() != 0) {
                    z = true;
                }
                setImmersiveMode(z);
                parcel2.writeNoException();
                return true;
            case 26:
                NativeAdView nativeAdView = getNativeAdView();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, nativeAdView);
                return true;
            case 27:
                VersionInfoParcel sdkVersion = getSdkVersion();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, sdkVersion);
                return true;
            case 28:
                // Transaction 28 uses the transaction 3 layout but routes to loadInterstitialAd.
                ObjectWrapper asInterface7 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel createFromParcel10 = ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString10 = parcel.readString();
                IBinder readStrongBinder6 = parcel.readStrongBinder();
                if (readStrongBinder6 != null) {
                    IInterface queryLocalInterface6 = readStrongBinder6.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    mediationAdapterListener = queryLocalInterface6 instanceof MediationAdapterListener ? (MediationAdapterListener) queryLocalInterface6 : new MediationAdapterListenerProxy(readStrongBinder6);
                }
                loadInterstitialAd(asInterface7, createFromParcel10, readString10, mediationAdapterListener);
                parcel2.writeNoException();
                return true;
            case 29:
            // Code 29 shares the default branch: it returns false and writes nothing to the reply.
            default:
                return false;
            case 30:
                // The wrapper is read, but reset takes no arguments.
                ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                reset();
                parcel2.writeNoException();
                return true;
            case 31:
                ObjectWrapper asInterface8 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IBinder readStrongBinder7 = parcel.readStrongBinder();
                if (readStrongBinder7 != null) {
                    // This case resolves an initialization callback rather than an adapter
                    // listener, using that callback's own descriptor; a null binder leaves it
                    // null.
                    IInterface queryLocalInterface7 = readStrongBinder7.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
                    adapterInitializationCallback = queryLocalInterface7 instanceof AdapterInitializationCallback ? (AdapterInitializationCallback) queryLocalInterface7 : new AdapterInitializationCallbackProxy(readStrongBinder7);
                }
                // The init parcels are read after the callback binder, as the final argument.
                initializeAdapter(asInterface8, adapterInitializationCallback, parcel.createTypedArrayList(AdapterInitParcel.CREATOR));
                parcel2.writeNoException();
                return true;
            case 32:
                // Transaction 32 uses the same layout as 28 and routes to loadAppOpenAd.
                ObjectWrapper asInterface9 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdRequestParcel createFromParcel11 = ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString11 = parcel.readString();
                IBinder readStrongBinder8 = parcel.readStrongBinder();
                if (readStrongBinder8 != null) {
                    IInterface queryLocalInterface8 = readStrongBinder8.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    mediationAdapterListener = queryLocalInterface8 instanceof MediationAdapterListener ? (MediationAdapterListener) queryLocalInterface8 : new MediationAdapterListenerProxy(readStrongBinder8);
                }
                loadAppOpenAd(asInterface9, createFromParcel11, readString11, mediationAdapterListener);
                parcel2.writeNoException();
                return true;
            case 33:
                // Transactions 33 and 34 write a null parcelable after the header; transaction 36
                // writes a null interface instead.
                destroyInterstitial();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, null);
                return true;
            case 34:
                initialize();
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, null);
                return true;
            case 35:
                // Transaction 35 matches the transaction 6 layout and routes to loadNativeAd.
                ObjectWrapper asInterface10 = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                AdSizeParcel createFromParcel12 = ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR);
                AdRequestParcel createFromParcel13 = ParcelUtils.readParcelable(parcel, AdRequestParcel.CREATOR);
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                IBinder readStrongBinder9 = parcel.readStrongBinder();
                if (readStrongBinder9 != null) {
                    IInterface queryLocalInterface9 = readStrongBinder9.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
                    mediationAdapterListener = queryLocalInterface9 instanceof MediationAdapterListener ? (MediationAdapterListener) queryLocalInterface9 : new MediationAdapterListenerProxy(readStrongBinder9);
                }
                loadNativeAd(asInterface10, createFromParcel12, createFromParcel13, readString12, readString13, mediationAdapterListener);
                parcel2.writeNoException();
                return true;
            case 36:
                destroyRewarded();
                parcel2.writeNoException();
                ParcelUtils.writeInterface(parcel2, null);
                return true;
            case 37:
                // As with transaction 30, the wrapper is read, and release takes nothing.
                ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                release();
                parcel2.writeNoException();
                return true;
        }
    }

    public MediationAdapterStub() {
        // Passes the adapter interface descriptor string to StubBase.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
    }
}
