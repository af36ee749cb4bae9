/*
 * Abstract ThreadWorker subclass whose constructors add nothing; the Descriptor argument is
 * ignored.
 */
package base;

import app.threads.ThreadWorker;

import framework.Descriptor;

public abstract class SimpleBase extends ThreadWorker {
    public SimpleBase() {
    }

    public SimpleBase(Descriptor descriptor) {
    }
}
