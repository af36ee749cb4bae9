/*
 * Persists EnrolPayment rows through the a1.b0_2 database and reads back the rows that belong to
 * one enrolId. Two static nested subclasses supply the SQL: one inserts with replacement and binds
 * each entity field by position, and the other clears the whole table. deleteAll and insertAll run
 * their work inside the c, m, i try/finally sequence. getByEnrolId builds a one-argument query,
 * maps each cursor row to an EnrolPayment and closes the cursor on exit.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.jalvovel.jalvovel.entity.EnrolPayment;

public final class EnrolPaymentDaoImpl implements EnrolPaymentDao {
    public final a1.b0_2 database;
    public final EnrolPaymentInsertionAdapter insertionAdapter;
    public final EnrolPaymentDeleteAllStatement deleteStatement;

    public static final class EnrolPaymentDeleteAllStatement extends a1.f0_2 {
        public EnrolPaymentDeleteAllStatement(a1.b0_2 database) {
            super(database);
        }

        @Override
        public String c() {
            return "DELETE FROM EnrolPayment";
        }
    }

    /**
     * Columns in the INSERT are bound by position in e(), so adding a column means changing the
     * SQL and the binding order together.
     */
    public static final class EnrolPaymentInsertionAdapter extends a1.j_2 {
        public EnrolPaymentInsertionAdapter(a1.b0_2 database) {
            super(database);
        }

        @Override
        public String c() {
            return "INSERT OR REPLACE INTO `EnrolPayment` (`id`,`capacity`,`lifetime`,`price`,`payment`,`enrolId`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        public void e(d1.f_2 statement, Object entity) {
            EnrolPayment enrolPayment = (EnrolPayment) entity;
            // id, capacity and lifetime are bound as numbers with no null branch; price and
            // payment are Strings that fall back to y when null.
            statement.Q(1, enrolPayment.getId());
            statement.Q(2, enrolPayment.getCapacity());
            statement.Q(3, enrolPayment.getLifetime());
            if (enrolPayment.getPrice() == null) {
                statement.y(4);
            } else {
                statement.r(4, enrolPayment.getPrice());
            }
            if (enrolPayment.getPayment() == null) {
                statement.y(5);
            } else {
                statement.r(5, enrolPayment.getPayment());
            }
            // enrolId is a boxed Long, so a missing value is written with y rather than unboxed,
            // which would throw.
            if (enrolPayment.getEnrolId() == null) {
                statement.y(6);
            } else {
                statement.Q(6, enrolPayment.getEnrolId().longValue());
            }
        }
    }

    public EnrolPaymentDaoImpl(a1.b0_2 database) {
        this.database = database;
        this.insertionAdapter = new EnrolPaymentInsertionAdapter(database);
        new AtomicBoolean(false);
        this.deleteStatement = new EnrolPaymentDeleteAllStatement(database);
    }

    @Override // app.dao.EnrolPaymentDao
    public void deleteAll() {
        // The finally block runs i() and passes the statement to d() whether or not u() throws;
        // m() follows only a completed u().
        this.database.b();
        d1.f_2 statement = this.deleteStatement.a();
        this.database.c();
        try {
            statement.u();
            this.database.m();
        } finally {
            this.database.i();
            this.deleteStatement.d(statement);
        }
    }

    @Override // app.dao.EnrolPaymentDao
    public void insertAll(List<EnrolPayment> list) {
        this.database.b();
        this.database.c();
        try {
            // Either every element of the list goes through f before m() is reached, or an
            // exception skips m() and only i() runs.
            this.insertionAdapter.f(list);
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override // app.dao.EnrolPaymentDao
    public List<EnrolPayment> getByEnrolId(long enrolId) {
        // The single placeholder is bound with Q from the primitive enrolId; rows whose enrolId
        // column is NULL never satisfy = ? and are left out.
        a1.d0_2 query = a1.d0_2.a("SELECT * FROM EnrolPayment WHERE enrolId = ?", 1);
        query.Q(1, enrolId);
        this.database.b();
        Cursor cursor = this.database.l(query);
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int capacityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity");
            int lifetimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lifetime");
            int priceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int paymentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payment");
            int enrolIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "enrolId");
            // Sized from the row count so filling does not resize the list.
            ArrayList<EnrolPayment> payments = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int capacity = cursor.getInt(capacityIndex);
                int lifetime = cursor.getInt(lifetimeIndex);
                String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                String payment = cursor.isNull(paymentIndex) ? null : cursor.getString(paymentIndex);
                // A NULL enrolId is kept as a null Long instead of being read as 0, matching the
                // null branch of the insert binding.
                Long rowEnrolId = cursor.isNull(enrolIdIndex) ? null : Long.valueOf(cursor.getLong(enrolIdIndex));
                payments.add(new EnrolPayment(id, capacity, lifetime, price, payment, rowEnrolId));
            }
            return payments;
        } finally {
            // The cursor close and query.k() run whether mapping returns or throws.
            cursor.close();
            query.k();
        }
    }
}
