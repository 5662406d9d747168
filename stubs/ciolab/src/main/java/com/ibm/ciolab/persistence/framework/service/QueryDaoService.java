// Stands in for the ciolab persistence framework's QueryDaoService.
package com.ibm.ciolab.persistence.framework.service;

import com.ibm.ciolab.persistence.framework.DAOConfigurationException;
import com.ibm.ciolab.persistence.framework.dao.IQueryMapper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import stubs.ciolab.Jdbc;

public class QueryDaoService {
    /**
     * Runs the mapper's query with the params bound in order, in one transaction, and maps the
     * first row; null when there is none.
     */
    public Object executeQueryInATransactionThatReturnsSingleRow(IQueryMapper mapper, Object... params)
            throws SQLException, DAOConfigurationException {
        String query = mapper.getQuery();
        try (Connection con = Jdbc.connect(); PreparedStatement ps = con.prepareStatement(query)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            Object result = null;
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    result = mapper.map(rs);
                }
            }
            con.commit();
            return result;
        }
    }
}
