/*
 * Declares the lookup, insert and delete of a single PersonalTrainerInfo record by its id.
 */
package app.dao;

import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;

public interface PersonalTrainerDao2 {
  PersonalTrainerInfo getById(String id);

  void insert(final PersonalTrainerInfo trainer);

  void deleteById(final String ptId);
}
