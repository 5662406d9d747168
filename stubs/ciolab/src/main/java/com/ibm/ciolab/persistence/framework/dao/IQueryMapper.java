// Stands in for the ciolab persistence framework's query mapper interface.
package com.ibm.ciolab.persistence.framework.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface IQueryMapper {
    String getQuery();

    Object map(ResultSet rs) throws SQLException;
}
