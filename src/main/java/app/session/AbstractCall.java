/*
 * Extends WorkerPool with a transient NullResult field and overrides createTask as final.
 */
package app.session;

import async.Task;

import ads.mediation.client.KotlinIntrinsics;

public abstract class AbstractCall extends WorkerPool {
  public transient NullResult result;

  @Override
  public final Task createTask() {
    KotlinIntrinsics.checkNotNull(null);
    throw null;
  }
}
