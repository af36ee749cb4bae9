/*
 * A timer task that rebuilds the search from the fragment's current state and reloads trainings.
 */
package app.dalnotro;

import java.util.TimerTask;

import net.jalvovel.jalvovel.data.DalnoTroData;

public final class DalnoTroRefreshTask extends TimerTask {
    public final DalnoTroFragment fragment;

    @Override
    public final void run() {
        // Unlike onRefresh, it rebuilds dalnoTroData first, so date and filter changes are picked
        // up.
        DalnoTroData searchData = fragment.buildSearchData();
        fragment.dalnoTroData = searchData;
        fragment.getViewModel().loadTrainings(fragment.getDalnoTroData());
    }

    public DalnoTroRefreshTask(DalnoTroFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
