package dao;

/**
 * DAO of the Lang table, left from the club version of the app: the database still creates the
 * table and lists this DAO among its types, but nothing reads or writes it.
 */
public interface LangDao {
}
