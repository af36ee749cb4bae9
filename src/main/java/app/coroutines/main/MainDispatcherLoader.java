/*
 * Picks one MainDispatcherFactory from the service loader, asks it to build the Main dispatcher,
 * and keeps the result in a static final field. All of this runs once, during class
 * initialization. If no factory is found or creation fails, initialization throws
 * IllegalStateException. The class is then unusable in this class loader, because later accesses
 * fail with NoClassDefFoundError.
 */
package app.coroutines.main;

import kotlin.sequences.SequencesKt;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {

    static {
        final String fast = System.getProperty("kotlinx.coroutines.fast.service.loader");
        if(fast!=null) Boolean.parseBoolean(fast);
    }


    public static final MainCoroutineDispatcher mainDispatcher;
    static {
        MainCoroutineDispatcher dispatcher = null;

        // Every factory is collected into a list first, because the whole list is passed on to
        // createDispatcher as well as scanned for priority.
        List<MainDispatcherFactory> factories = SequencesKt.toList(SequencesKt.asSequence(
                ServiceLoader.load(MainDispatcherFactory.class,
                        MainDispatcherFactory.class.getClassLoader()).iterator()));
        Iterator<MainDispatcherFactory> delegateIterator = factories.iterator();

        MainDispatcherFactory service =
                null;
        // The factory with the highest getLoadPriority wins, and on a tie the earliest stays
        // because the comparison is strict. With priorities 0, 2, 2 in load order, the first
        // factory with priority 2 is kept.
        if(delegateIterator.hasNext()) {
            service = delegateIterator.next();
            if(delegateIterator.hasNext()) {
                int priority = service.getLoadPriority();
                do {
                    final MainDispatcherFactory curr = delegateIterator.next();
                    final int currPriority = curr.getLoadPriority();
                    if(priority < currPriority) {
                        service = curr;
                        priority = currPriority;
                    }
                } while(delegateIterator.hasNext());
            }
        }
        final MainDispatcherFactory factory = service;

        if (factory != null) {
            try {
                // Any Throwable from creation is caught and leaves dispatcher null, so the check
                // below throws instead of propagating the original error.
                dispatcher = factory.createDispatcher(factories);

            } catch (Throwable t) {
                // Only the chosen factory is asked to report the failure; no other factory is
                // tried.
                factory.hintOnError();
            }
        }

        // no factory found, or the chosen factory could not create a dispatcher
        if (dispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        mainDispatcher = dispatcher;
    }
}
