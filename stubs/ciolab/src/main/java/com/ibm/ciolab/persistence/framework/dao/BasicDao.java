// Stands in for the ciolab persistence framework's BasicDao.
package com.ibm.ciolab.persistence.framework.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BasicDao {
    /** The column's value, or null when it is SQL NULL. */
    protected Long setNullableLong(ResultSet rs, String column) throws SQLException {
        long value = rs.getLong(column);
        return rs.wasNull() ? null : value;
    }
}
