package com.ibm.cio.dr.velocity.services;

import com.ibm.cio.dr.velocity.entities.EmailTemplateFields;
import com.ibm.ciolab.staticforms.dealreg.entities.EmailTemplate;

import java.sql.Date;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;

public class VelocityEmailGeneratorService implements IVelocityEmailGeneratorService {
    private static Logger logger = Logger.getLogger(VelocityEmailGeneratorService.class);
    
    private IVelocityEmailGeneratorDAL dal = new VelocityEmailGeneratorDAL();

    /**
     * This method creates the subject and the body of an e-mail from an
     * e-mail template, a request ID from opportunity table, and an expiration
     * date (if applicable).  It returns the e-mail template with the created
     * subject and body inserted in.
     * @param emailTemplateId
     * @param requestId
     * @param regExpireDate
     * @return The returned value is an e-mail template with the subject and body.
     * @throws Exception
     */
    public EmailTemplate createEmailFromTemplateIdAndRequestId(Long emailTemplateId, String requestId, String regExpireDate) throws Exception {
        EmailTemplate emailTemplate = dal.getEmailTemplateByPK(emailTemplateId);
        Long statusCde = emailTemplate.getOpptyStatusCde();
        EmailTemplateFields templateFields = dal.getTemplateFieldsByRequestId(requestId, statusCde);

        logger.debug("VelocityEmailGeneratorService.regExpireDate : " + regExpireDate);

        // Renewal case: a template code starting with "R" or "VR" and a request ID ending in U, E
        // or R. It shows the previous request number and uses the end-user install date as the
        // expiration date.
        if ((emailTemplate.getCode().startsWith("R") && requestId.endsWith("U")) || (emailTemplate.getCode().startsWith("R") && requestId.endsWith("E")) || (emailTemplate.getCode().startsWith("R") && requestId.endsWith("R")) || (emailTemplate.getCode().startsWith("VR") && requestId.endsWith("U")) || (emailTemplate.getCode().startsWith("VR") && requestId.endsWith("E")) || (emailTemplate.getCode().startsWith("VR") && requestId.endsWith("R"))) {
            templateFields.setRegistrationNumber(templateFields.getPrevRequestNumber());
            templateFields.setExpirationDate(templateFields.getEnduserInstallDt());
        }
        // a given expiration date overrides the one from the request
        if (regExpireDate != null && !regExpireDate.trim().isEmpty()) {
            // Input must match month/day/two-digit year, or parse throws.
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy");
            templateFields.setExpirationDate(new Date(sdf.parse(regExpireDate).getTime()));
        }

        // Writing must come before conversion because conversion reads these files and then
        // deletes them.
        dal.writeVelocityFiles(emailTemplate);

        // The template id passed here must match the id used for writing,
        // emailTemplate.getTemplateId(), so the same files are found.
        return dal.convertVelocityFiles(emailTemplateId, templateFields, emailTemplate);
    }
}
