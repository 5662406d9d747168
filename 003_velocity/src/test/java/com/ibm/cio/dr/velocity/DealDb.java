/*
 * Prepares the deal database for the Velocity e-mail tests. exec runs one statement on a fresh
 * connection built from the jdbc.url, jdbc.user and jdbc.password DAO properties, and schema,
 * request and template build their rows with it. Upserts keyed on ids let each helper run again
 * without duplicating rows.
 */
package com.ibm.cio.dr.velocity;

import com.ibm.ciolab.persistence.framework.DAOProperties;
import com.ibm.ciolab.persistence.framework.Transaction;

import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/** The deal database named by the DAO properties: schema, shared lookup rows, one request, one template. */
public final class DealDb {
    private DealDb() {
    }

    /**
     * Binds params in order to the 1-based placeholders. For a query it returns the first column
     * of the first row; for an update, or a query with no rows, it returns null. For example,
     * exec("SELECT reg_expired_dt ... WHERE request_id = ?", "H7001") returns that request's date.
     */
    static Object exec(String sql, Object... params) throws Exception {
        DAOProperties p = Transaction.getDAOProperties();
        try (Connection c = DriverManager.getConnection(p.getProperty("jdbc.url", true),
                p.getProperty("jdbc.user", false), p.getProperty("jdbc.password", false));
             PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            if (!ps.execute()) {
                return null;
            }
            try (ResultSet rs = ps.getResultSet()) {
                return rs.next() ? rs.getObject(1) : null;
            }
        }
    }

    /** Schema, status 3 Approved, registration type 1, distributor 7, customer 100. */
    static void schema() throws Exception {
        // Runs deal.sql from the classpath first, because the lookup rows below need its tables.
        exec("RUNSCRIPT FROM 'classpath:deal.sql'");
        exec("MERGE INTO deal.lu_opportunity_status KEY(opportunity_status_id) VALUES (?, ?)", 3, "Approved");
        exec("MERGE INTO deal.lu_registration_type KEY(reg_type_id) VALUES (?, ?)", 1, "Standard");
        exec("MERGE INTO deal.lu_distributor KEY(distributor_id) VALUES (?, ?)", 7, "Ingram Micro");
        exec("MERGE INTO deal.customer KEY(cust_id) VALUES (?, ?)", 100, "Acme Corp");
    }

    /** A request of the brand table (e.g. "power"), its submission details and its BPO reviewer. */
    static void request(String brand, String requestId, long submissionId, String regNumber, String prevNumber,
                        String expires, String installed) throws Exception {
        // The brand is pasted into the table name, so it must be a table suffix such as "power" or
        // "hvec". Customer 100, type 1 and distributor 7 point at the rows that schema adds. Dates
        // must be yyyy-mm-dd, or Date.valueOf throws.
        exec("MERGE INTO deal.opportunity_" + brand + " (request_id, submission_id, cust_id, deal_reg_number,"
                        + " prev_request_number, reg_expired_dt, enduser_install_dt, reg_type_cde, distributor_cde)"
                        + " KEY(request_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                requestId, submissionId, 100, regNumber, prevNumber, Date.valueOf(expires), Date.valueOf(installed), 1, 7);
        // Deleting first keeps one reviewer row per request when the same request is loaded again.
        exec("DELETE FROM deal.opportunity_" + brand + "_rev_outcome WHERE request_id = ?", requestId);
        exec("INSERT INTO deal.opportunity_" + brand + "_rev_outcome VALUES (?, ?, ?, ?)",
                requestId, "BPO Reviewer", "bpo@example.com", java.sql.Timestamp.valueOf("2026-12-01 10:00:00"));
        exec("MERGE INTO deal.opportunity_global_details KEY(submission_id) VALUES (?, ?, ?)",
                submissionId, "Data center refresh", "Replace ten servers");
        exec("MERGE INTO deal.bp_information KEY(submission_id) VALUES (?, ?)", submissionId, "Partner Ltd");
        exec("MERGE INTO deal.opportunity_enduser KEY(submission_id) VALUES (?, ?)", submissionId, "Acme Plant 2");
    }

    static void template(long id, String code, String subject, String body) throws Exception {
        exec("MERGE INTO deal.email_template KEY(template_id) VALUES (?, ?, ?, ?, ?)", id, code, 3, subject, body);
    }
}
