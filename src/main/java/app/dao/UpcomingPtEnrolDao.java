package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.UpcomingPTEnrol;

/**
 * The user's upcoming trainer bookings, sorted by date then time.
 */
public interface UpcomingPtEnrolDao {
    void insert(List<UpcomingPTEnrol> enrols);

    List<UpcomingPTEnrol> getAll();

    /**
     * Removes every stored booking; getAll then holds only what is inserted after this.
     */
    void clear();
}
