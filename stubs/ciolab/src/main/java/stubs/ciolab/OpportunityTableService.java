// Shared body of the dealreg Opportunity<Brand>Service stand-ins: one deal.opportunity_<brand> table keyed by request_id.
package stubs.ciolab;

import com.ibm.ciolab.persistence.framework.service.DaoService;
import com.ibm.ciolab.staticforms.dealreg.entities.Opportunity;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

public abstract class OpportunityTableService extends DaoService {
    private final String table;

    protected OpportunityTableService(String table) {
        this.table = table;
    }

    /** The opportunity with this request_id, or null. */
    @Override
    public Object findByPk(Object pk) throws Exception {
        try (Connection con = Jdbc.connect();
             PreparedStatement ps = con.prepareStatement(
                     "select request_id, reg_expired_dt from " + table + " where request_id = ?")) {
            ps.setObject(1, pk);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new Opportunity(rs.getString("request_id"), rs.getDate("reg_expired_dt")) : null;
            }
        }
    }

    @Override
    public void update(Object entity) throws Exception {
        Opportunity o = (Opportunity) entity;
        try (Connection con = Jdbc.connect();
             PreparedStatement ps = con.prepareStatement(
                     "update " + table + " set reg_expired_dt = ? where request_id = ?")) {
            ps.setDate(1, o.getRegExpiredDt());
            ps.setString(2, o.getRequestId());
            ps.executeUpdate();
            con.commit();
        }
    }
}
