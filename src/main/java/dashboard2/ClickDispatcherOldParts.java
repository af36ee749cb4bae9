package dashboard2;



/**
 * ClickDispatcher's case 5, a lambda of the trainers list's older search box (the search query,
 * icon and filter it names are gone: TrainersFragment clears its search itself, and nothing builds
 * ClickDispatcher with kind 5), moved here out of the app's dispatcher. This file stays out of the
 * build.
 */
final class ClickDispatcherOldParts {
    void run(Object obj) {
        switch (kind) {
			case 5: {
				TrainersFragment fragment = (TrainersFragment) target;
				// The stored query is cleared along with the field, so applyFilter runs with no
				// search text.
				fragment.searchQuery = "";
				fragment.getBinding().searchInput.setText("");
				AppUtils appUtils = fragment.getAppUtils();
				// hideKeyboard takes an array of fields; only the search input is passed.
				EditText[] texts = new EditText[1];
				EditText text = fragment.getBinding().searchInput;
				texts[0] = text;
				appUtils.hideKeyboard(texts);
				// The icon goes back to the gray search drawable together with the emptied text.
				fragment.getBinding().searchIcon.setImageResource(R.drawable.search_gray);
				// Runs last, so the list is rebuilt under the current filter with the query
				// already empty.
				fragment.applyFilter(fragment.currentFilter);
				return;
			}
        }
    }
}
