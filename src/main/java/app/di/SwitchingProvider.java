/*
 * Returns one of three objects, chosen by the id fixed at construction, and builds a new instance
 * on every get call. Ids 0 and 1 treat the delegate as another Provider and wrap what it yields in
 * a ViewModelFactory or a VisitHistoryViewModel. Any other id needs the delegate to be an
 * AppModule and returns an executor.
 */
package app.di;

import ads.mediation.client.KotlinIntrinsics;

import app.repository.VisitHistorySyncer;

import visits.VisitHistoryViewModel;

import javax.inject.Provider;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SwitchingProvider implements Provider {
   public final int id;
   public final Object delegate;

   public SwitchingProvider(Object delegate, int id) {
      this.id = id;
      this.delegate = delegate;
   }

   // Builds the instance selected by id from the delegate.
   @Override
   public final Object get() {
      switch (id) {
         case 0: {
            Map map = (Map) ((Provider) delegate).get();
            return new ViewModelFactory(map);
         }
         case 1: {
            VisitHistorySyncer visitHistorySyncer = (VisitHistorySyncer) ((Provider) delegate).get();
            return new VisitHistoryViewModel(visitHistorySyncer);
         }
         default: {
            // A delegate that is not an AppModule fails here with ClassCastException, and a null
            // one fails with NullPointerException.
            Objects.requireNonNull((AppModule) delegate);
            // Each call creates a new, separate pool.
            ExecutorService service = Executors.newCachedThreadPool();
            KotlinIntrinsics.checkNotNullExpressionValue(service, "newCachedThreadPool()");
            return service;
         }
      }
   }
}
