/*
 * Android TLS support for API 29 and newer. The constructor keeps the socket adapters whose
 * isSupported returns true. selectProtocol and configureTls each pass the socket to the first kept
 * adapter whose matchesSocket accepts it, and return null or do nothing when none does.
 * Certificate chains are cleaned through X509TrustManagerExtensions when the trust manager can be
 * wrapped, and otherwise through a trust-root index. Cleartext permission per host comes from the
 * system NetworkSecurityPolicy.
 */
package app.security.tls;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import adapters.AndroidCertificateChainCleaner;
import adapters.BouncyCastleSocketAdapter;
import adapters.ConscryptSocketAdapter;
import adapters.OpenJsseSocketAdapter;
import adapters.PlatformSocketAdapter;
import adapters.SocketAdapter;
import adapters.SocketAdapterWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import app.util2.Protocol;

import ads.mediation.client.KotlinIntrinsics;

import collect.Lists;

import certs.BasicCertificateChainCleaner;

public final class TlsPlatform extends Platform {

    public static final TlsPlatform.Companion companion = new TlsPlatform.Companion();
    /**
     * This is evaluated once, when the class loads, and is false on any non-Android runtime or on
     * SDK below 29.
     */
    public static final boolean isSupported = Platform.companion.isAndroid() && Build.VERSION.SDK_INT >= 29;
    /**
     * Adapters stay in candidate order, so the platform adapter, when present, wins every socket
     * it matches ahead of the three wrappers.
     */
    public final ArrayList socketAdapters;

    public TlsPlatform() {
        // The platform adapter is only offered on Dalvik with API 29 or newer
        List candidates = Lists.listOfNotNull(new SocketAdapter[]{
                KotlinIntrinsics.areEqual("Dalvik", System.getProperty("java.vm.name"))
                        && Build.VERSION.SDK_INT >= 29 ? new PlatformSocketAdapter() : null,
                new SocketAdapterWrapper(ConscryptSocketAdapter.factory),
                new SocketAdapterWrapper(BouncyCastleSocketAdapter.factory),
                new SocketAdapterWrapper(OpenJsseSocketAdapter.factory)});
        // listOfNotNull has already dropped the null entry. For example, on a non-Dalvik VM this
        // loop sees only the three wrappers and keeps those that report support.
        ArrayList supported = new ArrayList<>();
        for (Object adapter : (ArrayList) candidates) {
            if (((SocketAdapter) adapter).isSupported()) {
                supported.add(adapter);
            }
        }
        this.socketAdapters = supported;
    }

    @Override
    public final String selectProtocol(SSLSocket socket) throws NoSuchMethodException {
        // First adapter that accepts this socket
        Iterator iterator = this.socketAdapters.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((SocketAdapter) match).matchesSocket(socket));

        SocketAdapter adapter = (SocketAdapter) match;
        // Null is returned when no kept adapter accepts the socket.
        return adapter != null ? adapter.getSelectedProtocol(socket) : null;
    }

    @Override
    public final androidx.activity.result.c_2 buildCertificateChainCleaner(X509TrustManager trustManager) {
        androidx.activity.result.c_2 certificateChainCleaner = null;
        X509TrustManagerExtensions trustManagerExtensions = null;
        try {
            // This constructor throws IllegalArgumentException for trust managers it cannot wrap.
            // That case is swallowed and leaves trustManagerExtensions null, which leads to the
            // fallback below.
            trustManagerExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException ignored) {
        }

        if (trustManagerExtensions != null) {
            certificateChainCleaner = new AndroidCertificateChainCleaner(trustManager, trustManagerExtensions);
        }

        // Fallback: a BasicCertificateChainCleaner built from the root index of the trust manager.
        return certificateChainCleaner == null
                ? new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager))
                : certificateChainCleaner;
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List<? extends Protocol> protocols)
            throws IOException, NoSuchMethodException {
        // Only protocols is null-checked. A null hostname is passed through to the adapter
        // unchanged.
        KotlinIntrinsics.checkNotNullParameter(protocols, "protocols");
        // First adapter that accepts this socket
        Iterator iterator = this.socketAdapters.iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!((SocketAdapter) match).matchesSocket(socket));

        SocketAdapter adapter = (SocketAdapter) match;
        // A socket that no adapter accepts is left unconfigured, and no error is raised.
        if (adapter != null) {
            adapter.configureTlsExtensions(socket, hostname, protocols);
        }

    }

    @Override
    @SuppressLint({"NewApi"})
    public final boolean isCleartextPermitted(String hostname) {
        KotlinIntrinsics.checkNotNullParameter(hostname, "hostname");
        // The answer is per hostname from the process-wide NetworkSecurityPolicy instance; a null
        // hostname fails the check above first.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    public static final class Companion {
    }
}
