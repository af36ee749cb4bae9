/*
 * Immutable pair of a loaded ad of any type and its content-info object, both fixed at
 * construction.
 */
package ads.mediation.client;

public final class AdContainer<AdT> extends AppComponent {

    public final androidx.activity.result.c_2 contentInfo;

    public final AdT ad;

    public AdContainer(androidx.activity.result.c_2 contentInfo, AdT ad) {
        this.contentInfo = contentInfo;
        this.ad = ad;
    }
}
