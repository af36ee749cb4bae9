/*
 * Loads one trainer's schedule for a start/end date range and caches it per trainer. Freshness
 * uses two entries in the repository's enrolTimestamps map. One is stored under the trainer id and
 * one under a key made of the id and both dates; save writes the same value to both.
 */
package app.repository;

import java.io.IOException;
import java.util.List;

import net.jalvovel.jalvovel.entity.PTSchedule;

import oc.b0_2;

// Personal Trainers Schedule

public final class PtScheduleLoader implements DataManager.CacheableCall {
        public final PersonalTrainerRepository repository;
        public final String ptId;
        public final String startDate;
        public final String endDate;
        public final boolean forceRefresh;

        @Override
        public final boolean isCacheValid() {
            if (forceRefresh) {
                return true;
            }
            // With no timestamp for this trainer, or when the cached rows hold another date range,
            // the check reports true.
            Long lastUpdate = (Long) repository.enrolTimestamps.get(ptId);
            Long rangeUpdate = (Long) repository.enrolTimestamps.get(rangeKey());
            // Example: a save for range A sets "7" and "7|a1|a2" to T. A later request for range B
            // finds no "7|b1|b2" and reports true. If B is then saved, "7" becomes T2 while A's
            // key keeps T, so range A reports true again.
            if (lastUpdate == null || !lastUpdate.equals(rangeUpdate)) {
                return true;
            }
            // For the same range and the same save, the result is true only after cacheTtlMillis
            // has passed.
            return System.currentTimeMillis() > lastUpdate + repository.cacheTtlMillis;
        }

        @Override
        public final void save(Object data) {
            List<PTSchedule> ptSchedule =  (List<PTSchedule>) data;
            // All of the trainer's rows are removed, not just this range's, which keeps the table
            // matching the one range whose key still agrees with the trainer timestamp.
            repository.ptScheduleDao.deleteForPt(ptId);
            repository.ptScheduleDao.insert(ptSchedule);
            // The timestamp is per trainer; the same value under the range key marks the cached range.
            Long now = System.currentTimeMillis();
            repository.enrolTimestamps.put(ptId, now);
            repository.enrolTimestamps.put(rangeKey(), now);
        }

        private String rangeKey() {
            return ptId + "|" + startDate + "|" + endDate;
        }

        @Override
        public final Object load() {
            return repository.ptScheduleDao.getSchedules(ptId, startDate, endDate);
        }

        public PtScheduleLoader(PersonalTrainerRepository repository, String ptId, String startDate, String endDate,
                                boolean forceRefresh) {
            super();

            this.repository = repository;
            this.ptId = ptId;
            this.startDate = startDate;
            this.endDate = endDate;
            this.forceRefresh = forceRefresh;
        }

        @Override
        public final b0_2<List<PTSchedule>> execute() throws IOException {
            return repository.apiService.getPTSchedule(ptId, startDate, endDate).f();
        }
    }
