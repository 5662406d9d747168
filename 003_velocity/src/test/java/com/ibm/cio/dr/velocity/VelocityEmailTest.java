/*
 * Checks that a template's subject and body are filled from one request of each brand table. Five
 * requests and four templates are loaded once, and mail renders a template for a request as
 * "subject / body".
 */
package com.ibm.cio.dr.velocity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cio.dr.velocity.entities.EmailTemplateFields;
import com.ibm.cio.dr.velocity.services.VelocityEmailGeneratorDAL;
import com.ibm.cio.dr.velocity.services.VelocityEmailGeneratorService;
import com.ibm.ciolab.staticforms.dealreg.entities.EmailTemplate;

import java.sql.Date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VelocityEmailTest {
    /**
     * The variables are joined by |, so a rendered body lists their values in this order and one
     * assertion checks them all.
     */
    private static final String FIELDS = "$program|$customerName|$opportunityName|$opportunityDescription|"
            + "$registrationNumber|$exprirationDate|$bpLegalName|$bpoReviewerName|$submissionId";

    @BeforeAll
    static void database() throws Exception {
        DealDb.schema();
        DealDb.request("pureflex", "F3001", 3001, "DR-3001", "DR-2990", "2027-03-31", "2026-11-15");
        DealDb.request("lenovooem", "V4001", 4001, "DR-4001", "DR-3990", "2027-04-30", "2026-10-01");
        DealDb.request("power", "P5001U", 5001, "DR-5001", "DR-4990", "2027-05-31", "2026-09-01");
        DealDb.request("storage", "S6001E", 6001, "DR-6001", "DR-5990", "2027-06-30", "2026-08-01");
        DealDb.request("hvec", "H7001", 7001, "DR-7001", "DR-6990", "2027-07-31", "2026-07-01");
        DealDb.template(11, "A", "<b>Approved</b> $registrationNumber", FIELDS + "|$distributorName");
        DealDb.template(12, "VA", "Lenovo $registrationNumber", FIELDS);
        DealDb.template(13, "R1", "$registrationNumber $exprirationDate", "-");
        DealDb.template(14, "VR1", "$registrationNumber $exprirationDate", "-");
    }

    private static String mail(long templateId, String requestId, String date) throws Exception {
        EmailTemplate e = new VelocityEmailGeneratorService().createEmailFromTemplateIdAndRequestId(templateId, requestId, date);
        return e.getSubject() + " / " + e.getBody();
    }

    @Test
    void allBrandRequestFillsEveryField() throws Exception {
        // Per this assertion, the <b> tags of the subject come back as [[b]] and [[/b]], every
        // variable is replaced, and the date is written in MM/dd/yy form.
        assertEquals("[[b]]Approved[[/b]] DR-3001 / PureFlex|Acme Plant 2|Data center refresh|Replace ten servers|"
                + "DR-3001|03/31/27|Partner Ltd|bpo@example.com|3001|Ingram Micro", mail(11, "F3001", null));
    }

    @Test
    void lenovoOemRequestFillsEveryField() throws Exception {
        // An empty date string behaves like null here: the stored expiration date is used.
        assertEquals("Lenovo DR-4001 / Lenovo OEM|Acme Plant 2|Data center refresh|Replace ten servers|"
                + "DR-4001|04/30/27|Partner Ltd|bpo@example.com|4001", mail(12, "V4001", ""));
    }

    @Test
    void renewalTakesPreviousNumberAndInstallDate() throws Exception {
        // With these templates, a request id ending in U or E switches to the previous
        // registration number and the install date, so P5001U gives DR-4990 rather than DR-5001.
        assertEquals("DR-4990 09/01/26 / -", mail(13, "P5001U", null));
        assertEquals("DR-5990 08/01/26 / -", mail(14, "S6001E", null));
        // not a renewal: the request id does not end in U, E or R
        assertEquals("DR-3001 03/31/27 / -", mail(13, "F3001", null));
    }

    @Test
    void givenDateOverrides() throws Exception {
        // A given date is used as written in place of the stored one, even for a renewal.
        assertEquals("DR-4990 12/25/27 / -", mail(13, "P5001U", "12/25/27"));
    }

    @Test
    void updateExpirationDatePerBrand() throws Exception {
        VelocityEmailGeneratorDAL dal = new VelocityEmailGeneratorDAL();
        EmailTemplateFields fields = new EmailTemplateFields();
        fields.setBrandName("HVEC");
        // The brand name picks the table: "HVEC" updates deal.opportunity_hvec, which the direct
        // query then reads back.
        dal.updateExpirationDate("H7001", Date.valueOf("2028-01-15"), fields);
        assertEquals(Date.valueOf("2028-01-15"),
                DealDb.exec("SELECT reg_expired_dt FROM deal.opportunity_hvec WHERE request_id = ?", "H7001"));

        fields.setBrandName("Acme");
        // Same request, and only the brand differs, so the unrecognized brand alone makes this
        // call fail.
        Exception e = assertThrows(Exception.class,
                () -> dal.updateExpirationDate("H7001", Date.valueOf("2029-01-01"), fields));
        assertEquals("Brand name not recognized", e.getMessage());
    }
}
