/*
 * Exposes a single shared DefaultFormat instance as the constant DEFAULT.
 */
package format;

import ads.mediation.client.DefaultFormat;

public interface Defaults {
    public static final DefaultFormat DEFAULT = new DefaultFormat();
}
