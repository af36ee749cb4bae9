/*
 * Declares bulk delete, bulk insert and full read of stored PersonalTrainer rows.
 */
package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.PersonalTrainer;

public interface PersonalTrainerDao {
   void deleteAll();

   void insertAll(List<PersonalTrainer> trainers);

   List<PersonalTrainer> getAll();
}
