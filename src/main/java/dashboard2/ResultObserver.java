package dashboard2;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import net.jalvovel.jalvovel.entity.UserPass;

import app.repository.StatefulData;
import app.util.AppUtils;

/** Observer of dashboard results (indexed by {@link #index}) */
public final class ResultObserver implements Observer {

	public final int index;
	public final DashboardFragment owner;

	@Override
	public final void onChanged(Object t) {
		switch (index) {
			case 0: {
				DashboardFragment fragment = owner;
				StatefulData result = (StatefulData) t;
				Object data = result.data;
				if (data != null) {
					// The data must be a List of UserPass, or the cast fails.
					Iterable iterable = (List) data;
					String today = fragment.getFormatUtil().formatDate(new Date());
					ArrayList<UserPass> list = new ArrayList<>();
					// Keep only active passes that have not ended yet
					for (UserPass pass : (Iterable<UserPass>) iterable) {
						// The dates are compared as strings, so this ordering holds only while
						// formatDate gives a fixed-width, year-first form; a pass ending today is
						// kept.
						if (!pass.isActive() || today.compareTo(pass.getEndDate()) > 0) {
							continue;
						}
						list.add(pass);
					}
					Collections.sort(list, new DashboardFragment.PassEndDateComparator());
					// An empty result overwrites the list only when passes were showing, so an
					// empty list is not redrawn twice.
					if (list.size() > 0 || fragment.passes.size() > 0) {
						fragment.passes = list;
						fragment.buildDashboardItems();
					}
				}
				return;
			}
			default: {
				DashboardFragment fragment = owner;
				StatefulData result = (StatefulData) t;
				// A null data value would throw on unboxing; true clears the stored preference key
				// and forces a refresh.
				if ((Boolean) result.data) {
					AppUtils appUtils = fragment.getAppUtil();
					appUtils.context.getSharedPreferences(appUtils.prefsName, 0).edit().remove(appUtils.prefsKey).commit();
					fragment.refreshData(true);
				}
				Integer.valueOf(4).equals(result.status);
				return;
			}
		}
	}

	/**
	 * Construct for an observer for a given owner.
	 * @param owner is the dashboard fragment the results are applied to
	 * @param index is the index to dispatch on
	 */
	public ResultObserver(DashboardFragment owner, int index) {
		this.index = index;
		this.owner = owner;
	}
}
