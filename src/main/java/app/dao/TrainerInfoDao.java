/*
 * Contract for fetching one TrainerInfo by String id and inserting one.
 */
package app.dao;

import net.jalvovel.jalvovel.entity.TrainerInfo;

public interface TrainerInfoDao {
    TrainerInfo getById(String id);

    void insert(TrainerInfo trainerInfo);
}
