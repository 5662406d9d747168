/*
 * Loads one request and one template, runs the e-mail generator once and prints the subject and
 * body, for trying a template by hand.
 */
package com.ibm.cio.dr.velocity;

import com.ibm.cio.dr.velocity.services.VelocityEmailGeneratorService;
import com.ibm.ciolab.staticforms.dealreg.entities.EmailTemplate;

/** Puts an approved Power request and a template in the deal database and prints the e-mail made for it. */
public class EmailExample {
    public static void main(String[] args) throws Exception {
        DealDb.schema();
        DealDb.request("power", "P1001", 5001, "DR-1001", "DR-0999", "2027-03-31", "2026-11-15");
        DealDb.template(1, "A", "<b>Approved</b> $program deal $registrationNumber",
                "Dear $bpLegalName,\nthe opportunity $opportunityName ($opportunityDescription) for $customerName,"
                        + " submission $submissionId, is approved until $exprirationDate.\n"
                        + "Distributor: $distributorName. Reviewer: $bpoReviewerName.");
        // A null date leaves the date in the e-mail to the stored request; the template spells the
        // variable $exprirationDate, the name the generator fills.
        EmailTemplate email = new VelocityEmailGeneratorService().createEmailFromTemplateIdAndRequestId(1L, "P1001", null);
        System.out.println("Subject: " + email.getSubject());
        System.out.println(email.getBody());
    }
}
