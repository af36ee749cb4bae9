/*
 * Loads the personal-trainer list and turns the optional Filters into api query parameters.
 * Unfiltered results are cached in the trainer table and stamped in the repository's
 * lastSyncMillis. While a filter is active, load and save leave the cache untouched, so a filtered
 * list has no cached copy to show.
 */
package app.repository;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import net.jalvovel.jalvovel.entity.PersonalTrainer;

import app.filters.Filters;

import oc.b0_2;

// Personal Trainers

public final class PersonalTrainerLoader implements DataManager.CacheableCall {
        public final Filters filter;
        public final PersonalTrainerRepository repository;
        public final boolean forceRefresh;

        @Override
        public final boolean isCacheValid() {
            // Without a forced refresh, the result is true only after cacheTtlMillis has passed
            // since the last unfiltered save.
            if (forceRefresh) {
                return true;
            }
            return System.currentTimeMillis() > repository.lastSyncMillis + repository.cacheTtlMillis;
        }

        @Override
        public final void save(Object data) {
            List<PersonalTrainer> results = (List<PersonalTrainer>) data;
            // Filtered results are not cached
            if (filter == null || !filter.isActive()) {
                repository.personalTrainerDao.deleteAll();
                repository.personalTrainerDao.insertAll(results);
                // A filtered save leaves lastSyncMillis unchanged, so it does not delay the next
                // unfiltered fetch.
                repository.lastSyncMillis = System.currentTimeMillis();
            }
        }

        @Override
        public final Object load() {
            // Filtered results are not cached
            return (filter == null || !filter.isActive()) ? repository.personalTrainerDao.getAll() : null;
        }

        public PersonalTrainerLoader(Filters filters, PersonalTrainerRepository repository, boolean forceRefresh) {
            super();

            this.filter = filters;
            this.repository = repository;
            this.forceRefresh = forceRefresh;
        }

        @Override
        public final b0_2<List<PersonalTrainer>> execute() throws IOException {
            final boolean activo = filter != null && filter.showOnline;
            // A false flag becomes null rather than false, so only a true value reaches the api
            // call.
            final Boolean isActivo = activo ? true : null;
            final boolean forKids = filter != null && filter.showForKids;
            final Boolean solo_kids = forKids ? true : null;
            // lat, lng and radius are all null when there is no filter or no address.
            Double lat = (filter == null || filter.address == null) ? null : filter.address.lat;
            Double lng = (filter == null || filter.address == null) ? null : filter.address.lon;
            // Example: a radius of 5 in an imperial region gives round(5 × 1609.34) =
            // round(8046.7) = 8047; elsewhere, 5 gives 5000.
            Integer radius = (filter == null || filter.address == null) ? null :
                    (repository.appUtil.isImperialRegion()
                            ? (int) Math.round(filter.address.radius * 1609.34d)
                            : filter.address.radius * 1000); // api expects meters

            // Categories are joined with commas, e.g. ["yoga", "box"] becomes "yoga,box"; with no
            // filter or no list, null is sent.
            final String categorie = (filter == null || filter.categs == null) ? null : TextUtils.join(",", filter.categs);

            // The last argument is always null here.
            return repository.apiService.getPersonalTrainers(categorie, isActivo, solo_kids, lat, lng, radius, null).f();
        }
    }
