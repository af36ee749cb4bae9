package app.dao;

import net.jalvovel.jalvovel.entity.Me;

/**
 * The signed-in user's profile: at most one row, replaced on each fetch.
 */
public interface MeDao {
    void insert(Me me);

    /** The stored profile, or null when none is stored. */
    Me getMe();

    void clear();
}
