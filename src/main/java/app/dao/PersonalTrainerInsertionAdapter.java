/*
 * Supplies the PersonalTrainerInfo insert SQL through c() and, in e, binds one record's 23 fields
 * at positions 1 to 23 in that SQL's column order. A column added to one of them must therefore be
 * added at the same position in the other. Null fields go to y, Strings go to r, whole numbers go
 * to Q, and lat and lon go to A.
 */
package app.dao;

import app.dispatch.b0_2;
import app.dispatch.j_2;
import d1.f_2;
import net.jalvovel.jalvovel.entity.PersonalTrainerInfo;

public final class PersonalTrainerInsertionAdapter extends j_2 {
  public PersonalTrainerInsertionAdapter(b0_2 db) {
    super(db);
  }

  @Override
  public String c() {
    // The SQL has 23 ? marks, one per listed column. With OR REPLACE, a row that conflicts on a
    // unique key replaces the existing row.
    return "INSERT OR REPLACE INTO `PersonalTrainerInfo` (`id`,`name`,`timezone`,`pic`,`photos`,`categsText`,`phone`,`address`,`street`,`hasOnline`,`lat`,`lon`,`descr`,`program`,`age`,`weight`,`height`,`facebook`,`instagram`,`youtube`,`website`,`tiktok`,`registeredAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  // Binds the trainer's fields to the insert statement's parameters.
  @Override
  public void e(f_2 stmt, Object entity) {
    final PersonalTrainerInfo value = (PersonalTrainerInfo) entity;
    if (value.getId() == null) {
      stmt.y(1);
    } else {
      stmt.r(1, value.getId());
    }
    if (value.getName() == null) {
      stmt.y(2);
    } else {
      stmt.r(2, value.getName());
    }
    if (value.getTimezone() == null) {
      stmt.y(3);
    } else {
      stmt.r(3, value.getTimezone());
    }
    if (value.getPic() == null) {
      stmt.y(4);
    } else {
      stmt.r(4, value.getPic());
    }
    if (value.getPhotos() == null) {
      stmt.y(5);
    } else {
      stmt.r(5, value.getPhotos());
    }
    if (value.getCategsText() == null) {
      stmt.y(6);
    } else {
      stmt.r(6, value.getCategsText());
    }
    if (value.getPhone() == null) {
      stmt.y(7);
    } else {
      stmt.r(7, value.getPhone());
    }
    if (value.getAddress() == null) {
      stmt.y(8);
    } else {
      stmt.r(8, value.getAddress());
    }
    if (value.getStreet() == null) {
      stmt.y(9);
    } else {
      stmt.r(9, value.getStreet());
    }
    final Integer _tmp;
    // A null hasOnline goes to y(10), true binds 1 and false binds 0, which mirrors the lookup
    // that turns NULL, 0 and nonzero back into null, false and true.
    _tmp = value.getHasOnline() == null ? null : (value.getHasOnline() ? 1 : 0);
    if (_tmp == null) {
      stmt.y(10);
    } else {
      stmt.Q(10, _tmp);
    }
    // Each of lat and lon goes to y when null; otherwise its Double goes to A.
    if (value.getLat() == null) {
      stmt.y(11);
    } else {
      stmt.A(11, value.getLat());
    }
    if (value.getLon() == null) {
      stmt.y(12);
    } else {
      stmt.A(12, value.getLon());
    }
    if (value.getDescr() == null) {
      stmt.y(13);
    } else {
      stmt.r(13, value.getDescr());
    }
    if (value.getProgram() == null) {
      stmt.y(14);
    } else {
      stmt.r(14, value.getProgram());
    }
    // age is a boxed Integer, so a null age goes to y and any other age goes to Q.
    if (value.getAge() == null) {
      stmt.y(15);
    } else {
      stmt.Q(15, value.getAge());
    }
    // weight and height are bound as text with r, the same type the lookup reads them back as.
    if (value.getWeight() == null) {
      stmt.y(16);
    } else {
      stmt.r(16, value.getWeight());
    }
    if (value.getHeight() == null) {
      stmt.y(17);
    } else {
      stmt.r(17, value.getHeight());
    }
    if (value.getFacebook() == null) {
      stmt.y(18);
    } else {
      stmt.r(18, value.getFacebook());
    }
    if (value.getInstagram() == null) {
      stmt.y(19);
    } else {
      stmt.r(19, value.getInstagram());
    }
    if (value.getYoutube() == null) {
      stmt.y(20);
    } else {
      stmt.r(20, value.getYoutube());
    }
    if (value.getWebsite() == null) {
      stmt.y(21);
    } else {
      stmt.r(21, value.getWebsite());
    }
    if (value.getTiktok() == null) {
      stmt.y(22);
    } else {
      stmt.r(22, value.getTiktok());
    }
    // registeredAt has no null branch and is always bound through Q.
    stmt.Q(23, value.getRegisteredAt());
  }
}
