/*
 * Contract for clearing, bulk-inserting and fetching EnrolPayment rows matching one enrolId.
 */
package app.dao;

import java.util.List;

import net.jalvovel.jalvovel.entity.EnrolPayment;

public interface EnrolPaymentDao {
    void deleteAll();

    void insertAll(List<EnrolPayment> list);

    List<EnrolPayment> getByEnrolId(long enrolId);
}
