// Stands in for the dealreg application's EmailTemplateService (rows of deal.email_template).
package com.ibm.ciolab.staticforms.dealreg.services;

import com.ibm.ciolab.persistence.framework.service.DaoService;
import com.ibm.ciolab.staticforms.dealreg.entities.EmailTemplate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import stubs.ciolab.Jdbc;

public class EmailTemplateService extends DaoService {
    /** The template with this template_id, or null. */
    @Override
    public Object findByPk(Object pk) throws Exception {
        try (Connection con = Jdbc.connect();
             PreparedStatement ps = con.prepareStatement(
                     "select template_id, code, oppty_status_cde, subject, body from deal.email_template where template_id = ?")) {
            ps.setObject(1, pk);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                return new EmailTemplate(rs.getLong("template_id"), rs.getString("code"),
                        rs.getObject("oppty_status_cde", Long.class), rs.getString("subject"), rs.getString("body"));
            }
        }
    }

    @Override
    public void update(Object entity) throws Exception {
        EmailTemplate t = (EmailTemplate) entity;
        try (Connection con = Jdbc.connect();
             PreparedStatement ps = con.prepareStatement(
                     "update deal.email_template set code = ?, oppty_status_cde = ?, subject = ?, body = ? where template_id = ?")) {
            ps.setString(1, t.getCode());
            ps.setObject(2, t.getOpptyStatusCde());
            ps.setString(3, t.getSubject());
            ps.setString(4, t.getBody());
            ps.setObject(5, t.getTemplateId());
            ps.executeUpdate();
            con.commit();
        }
    }
}
