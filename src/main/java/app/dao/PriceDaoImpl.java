/*
 * Stores and queries Price rows tied to a ptId string. Nested subclasses provide the replacing
 * INSERT with its positional binding and a DELETE limited to one ptId. deletePrices binds that
 * ptId and runs the statement inside the c, m, i try/finally sequence, and insertPrices passes a
 * list to the adapter in the same sequence. getPrices reads every row matching a ptId, and a null
 * ptId is bound with y in both paths that take one.
 */
package app.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import net.jalvovel.jalvovel.entity.Price;

public final class PriceDaoImpl implements PriceDao {
    public final a1.b0_2 database;
    public final PriceInsertionAdapter insertionAdapter;
    public final PriceDeleteByPtIdStatement deleteStatement;

    public static final class PriceInsertionAdapter extends a1.j_2 {
        public PriceInsertionAdapter(a1.b0_2 database) {
            super(database);
        }

        @Override
        public String c() {
            // The six placeholders line up with bind positions 1 to 6 in e(); OR REPLACE
            // overwrites any stored row the new one conflicts with on a uniqueness constraint.
            return "INSERT OR REPLACE INTO `Price` (`id`,`capacity`,`lifetime`,`price`,`payment`,`ptId`) VALUES (?,?,?,?,?,?)";
        }

        @Override
        public void e(d1.f_2 statement, Object entity) {
            Price price = (Price) entity;
            statement.Q(1, price.getId());
            statement.Q(2, price.getCapacity());
            statement.Q(3, price.getLifetime());
            if (price.getPrice() == null) {
                statement.y(4);
            } else {
                statement.r(4, price.getPrice());
            }
            if (price.getPayment() == null) {
                statement.y(5);
            } else {
                statement.r(5, price.getPayment());
            }
            // ptId is a String, so it goes through r, unlike the numeric enrolId of EnrolPayment.
            if (price.getPtId() == null) {
                statement.y(6);
            } else {
                statement.r(6, price.getPtId());
            }
        }
    }

    /**
     * Its single placeholder is filled on each call by deletePrices before u() runs.
     */
    public static final class PriceDeleteByPtIdStatement extends a1.f0_2 {
        public PriceDeleteByPtIdStatement(a1.b0_2 database) {
            super(database);
        }

        @Override
        public String c() {
            return "DELETE FROM Price WHERE ptId = ?";
        }
    }

    public PriceDaoImpl(a1.b0_2 database) {
        this.database = database;
        this.insertionAdapter = new PriceInsertionAdapter(database);
        this.deleteStatement = new PriceDeleteByPtIdStatement(database);
    }

    @Override // app.dao.PriceDao
    public void deletePrices(String ptId) {
        this.database.b();
        d1.f_2 statement = this.deleteStatement.a();
        // With a null ptId the statement compares ptId = NULL, which is never true in SQL, so
        // nothing is deleted.
        if (ptId == null) {
            statement.y(1);
        } else {
            statement.r(1, ptId);
        }
        this.database.c();
        // The placeholder is bound before c(); the finally block passes the statement to d() even
        // if u() throws.
        try {
            statement.u();
            this.database.m();
        } finally {
            this.database.i();
            this.deleteStatement.d(statement);
        }
    }

    @Override // app.dao.PriceDao
    public void insertPrices(List<Price> list) {
        this.database.b();
        this.database.c();
        try {
            // If f throws on any element, m() is skipped and only i() runs.
            this.insertionAdapter.f(list);
            this.database.m();
        } finally {
            this.database.i();
        }
    }

    @Override // app.dao.PriceDao
    public List<Price> getPrices(String ptId) {
        int idIndex;
        int capacityIndex;
        int lifetimeIndex;
        int priceIndex;
        int paymentIndex;
        int ptIdIndex;
        a1.d0_2 query = a1.d0_2.a("SELECT * FROM Price WHERE ptId = ?", 1);
        // A null ptId likewise matches no row, so getPrices(null) returns an empty list.
        if (ptId == null) {
            query.y(1);
        } else {
            query.r(1, ptId);
        }
        this.database.b();
        Cursor cursor = this.database.l(query);
        try {
            idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            capacityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "capacity");
            lifetimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lifetime");
            priceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "price");
            paymentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payment");
            ptIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ptId");
            // Sized from the row count so filling does not resize the list.
            ArrayList<Price> prices = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int capacity = cursor.getInt(capacityIndex);
                int lifetime = cursor.getInt(lifetimeIndex);
                String price = cursor.isNull(priceIndex) ? null : cursor.getString(priceIndex);
                String payment = cursor.isNull(paymentIndex) ? null : cursor.getString(paymentIndex);
                // The row's own ptId is read from the column rather than reusing the argument.
                String rowPtId = cursor.isNull(ptIdIndex) ? null : cursor.getString(ptIdIndex);
                prices.add(new Price(id, capacity, lifetime, price, payment, rowPtId));
            }
            return prices;
        } finally {
            // Runs on both normal return and exception.
            cursor.close();
            query.k();
        }
    }
}
