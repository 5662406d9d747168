/*
 * Loads email templates and per-request field values through the persistence framework, then
 * renders each template's subject and body with Apache Velocity by way of temporary files.
 * writeVelocityFiles saves the subject and body under names built from the template id.
 * convertVelocityFiles must then be called with that same id so its helpers derive the same names;
 * it merges the fields into both files, stores the results back on the passed template and deletes
 * the files. updateExpirationDate separately stores a new expiration date both on the fields
 * object and on the brand's opportunity record.
 */
package com.ibm.cio.dr.velocity.services;

import com.ibm.cio.dr.velocity.dao.jdbc.EmailTemplateFieldsByRequestIdQueryMapper;
import com.ibm.cio.dr.velocity.dao.jdbc.EmailTemplateFieldsByRequestIdQueryMapperforLenovooem;
import com.ibm.cio.dr.velocity.entities.EmailTemplateFields;
import com.ibm.ciolab.persistence.framework.Transaction;
import com.ibm.ciolab.persistence.framework.service.DaoService;
import com.ibm.ciolab.persistence.framework.service.QueryDaoService;
import com.ibm.ciolab.staticforms.dealreg.entities.EmailTemplate;
import com.ibm.ciolab.staticforms.dealreg.entities.Opportunity;
import com.ibm.ciolab.staticforms.dealreg.services.EmailTemplateService;
import com.ibm.ciolab.staticforms.dealreg.services.OpportunityHvecService;
import com.ibm.ciolab.staticforms.dealreg.services.OpportunityLenovooemService;
import com.ibm.ciolab.staticforms.dealreg.services.OpportunityLinuxoneService;
import com.ibm.ciolab.staticforms.dealreg.services.OpportunityPowerService;
import com.ibm.ciolab.staticforms.dealreg.services.OpportunityPureflexService;
import com.ibm.ciolab.staticforms.dealreg.services.OpportunityStorageService;
import com.ibm.ciolab.staticforms.dealreg.services.OpportunitySystemxService;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.sql.Date;
import java.text.SimpleDateFormat;

import org.apache.log4j.Logger;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

public class VelocityEmailGeneratorDAL extends QueryDaoService implements IVelocityEmailGeneratorDAL{
    private static Logger logger = Logger.getLogger(VelocityEmailGeneratorDAL.class);
    
    VelocityEmailGeneratorDAL emailGen;
    /**
     * Combined with an id by getSubjectFile and getBodyFile, so id 42 gives subject42.vm and
     * body42.vm.
     */
    private final String bodyFile = "body";
    private final String subjectFile = "subject";
    private final String vmSuffix = ".vm";

    /**
     * This retrieves the e-mail template based on the primary key
     * @param emailTemplateId
     * @return The retrieved email template.
     */
    public EmailTemplate getEmailTemplateByPK(Long emailTemplateId) throws Exception {
        // A new service is created per call, and the result is cast to EmailTemplate, so a lookup
        // yielding another type fails with ClassCastException.
        EmailTemplateService emailService = new EmailTemplateService();
        return (EmailTemplate) emailService.findByPk(emailTemplateId);
    }

    /**
     * This retrieves the e-mail template fields based on body/subject category from 
     * email template file (i.e. Approved, Approved Expedite Approved Upgrade etc.)
     * and the request ID.
     * @param requestId
     * @param statusCde
     * @return The template fields for the request.
     */
    public EmailTemplateFields getTemplateFieldsByRequestId(String requestId, Long statusCde) throws Exception {
        logger.debug("request_id=" + requestId);
        logger.debug("status_cde=" + statusCde);
        // Request ids starting with an uppercase V use the Lenovooem mapper, all others the
        // default mapper; both pass the request id and status code to a single-row query. A null
        // requestId throws NullPointerException here.
        if (requestId.startsWith("V")) {
            return (EmailTemplateFields) this
                    .executeQueryInATransactionThatReturnsSingleRow(new EmailTemplateFieldsByRequestIdQueryMapperforLenovooem(), requestId, statusCde);

        } else {

            return (EmailTemplateFields) this
                    .executeQueryInATransactionThatReturnsSingleRow(new EmailTemplateFieldsByRequestIdQueryMapper(), requestId, statusCde);

        }

    }

    /**
     * This method writes the velocity files which will be converted into the subject line and body of an e-mail.
     * @param emailTemplate
     * @throws Exception
     */
    public void writeVelocityFiles(EmailTemplate emailTemplate) throws Exception {
        // Write Subject
        String subject = emailTemplate.getSubject();
        // Angle brackets become double square brackets before writing, so a subject Deal <X> is
        // stored as Deal [[X]], and the rendered text keeps the square brackets.
        subject = subject.replace("<", "[[").replace(">", "]]");
        // The name comes from the template id and must match the one convertVelocityFiles later
        // derives from its fileId.
        String subjectFilename = getSubjectFile(emailTemplate.getTemplateId());
        // The name has no directory, so FileWriter creates or overwrites the file relative to the
        // working directory; try-with-resources flushes and closes it even if write throws.
        try (BufferedWriter subWriter = new BufferedWriter(new FileWriter(subjectFilename))) {
            logger.debug("Writing to Velocity File " + subjectFilename);
            subWriter.write(subject);
        }
        logger.debug("Finished writing to Velocity File " + subjectFilename);

        // Write Body
        String body = emailTemplate.getBody();
        // Same bracket substitution as for the subject.
        body = body.replace("<", "[[").replace(">", "]]");
        String bodyFilename = getBodyFile(emailTemplate.getTemplateId());
        try (BufferedWriter bodyWriter = new BufferedWriter(new FileWriter(bodyFilename))) {
            logger.debug("Writing to Velocity File " + bodyFilename);
            bodyWriter.write(body);
        }
        logger.debug("Finished writing to Velocity File " + bodyFilename);
    }

    /**
     * This method converts the velocity files to e-mail subject line and e-mail body, which it then saves back into passed in EmailTemplate.
     * Also deletes the velocity files used in the conversion.
     * @param fileId
     * @param fields
     * @param emailTemplate
     * @return Returns the modified emailTemplate
     * @throws Exception
     */
    public EmailTemplate convertVelocityFiles(Long fileId, EmailTemplateFields fields, EmailTemplate emailTemplate) throws Exception {
        // A fresh engine with default settings is built on every call, and it loads the templates
        // below by the same relative names that writeVelocityFiles wrote.
        VelocityEngine ve = new VelocityEngine();
        ve.init();

        VelocityContext context = new VelocityContext();

        context.put("program", fields.getBrandName());
        // A null end-user name is replaced by an empty string, so the customer name placeholder
        // renders blank instead of appearing as unresolved reference text.
        if(fields.getEnduserName() == null){
            context.put("customerName", "");
        }
        else{
            context.put("customerName", fields.getEnduserName());
        }
        context.put("opportunityName", fields.getOpportunityName());
        context.put("opportunityDescription", fields.getOpportunityDescription());
        context.put("registrationNumber", fields.getRegistrationNumber());
        // The date is added only when present, formatted as two-digit month, day and year under
        // the key as spelled here; without it, that reference stays unresolved in the output.
        if(fields.getExpirationDate() != null) {
	        String formattedDateString = new SimpleDateFormat("MM/dd/yy").format(fields.getExpirationDate());
	        context.put("exprirationDate",  formattedDateString);
        }
        context.put("bpLegalName", fields.getBpLegalName());
        context.put("bpoReviewerName", fields.getBpoReviewerName());
        context.put("distributorName",fields.getDistributorName());
        context.put("submissionId",fields.getSubmissionId());
        // Put Subject into emailTemplate
        String subjectFilename = getSubjectFile(fileId);
        // getTemplate throws if the subject file for this fileId was not written first; merge
        // substitutes the context values into the text collected by the StringWriter.
        Template subjectTemplate = ve.getTemplate(subjectFilename);
        StringWriter subjectWriter = new StringWriter();
        subjectTemplate.merge(context, subjectWriter);
        // Overwrites the subject on the caller's object, and that same object is returned below.
        emailTemplate.setSubject(subjectWriter.toString());

        // Put Body into emailTemplate
        String bodyFilename = getBodyFile(fileId);
        Template bodyTemplate = ve.getTemplate(bodyFilename);
        StringWriter bodyWriter = new StringWriter();
        bodyTemplate.merge(context, bodyWriter);
        emailTemplate.setBody(bodyWriter.toString());

        // Deletes the velocity files used to make subject and body
        File subjectFile = new File(getSubjectFile(fileId));
        subjectFile.delete();
        File bodyFile = new File(getBodyFile(fileId));
        bodyFile.delete();

        return emailTemplate;
    }

    private String getSubjectFile(Long fileId) {
        // String concatenation of the Long means a null fileId yields subjectnull.vm.
        return subjectFile + fileId + vmSuffix;
    }

    private String getBodyFile(Long fileId) {
        return bodyFile + fileId + vmSuffix;
    }

    /**
     * The date is set on the passed fields object first, so that object is changed even when the
     * brand is unknown and an exception follows.
     */
    public void updateExpirationDate(String requestId, Date expirationDate, EmailTemplateFields emailTemplateFields) throws Exception {
        // A null brand name throws NullPointerException at the first comparison.
        String brand = emailTemplateFields.getBrandName();
        
        emailTemplateFields.setExpirationDate(expirationDate);
        DaoService servicesImpl = null;
        // The brand is compared with each configured brand-name property in turn, and the first
        // match picks the opportunity service; a brand matching none throws.
        if (brand.equals(Transaction.getDAOProperties().getProperty("name.power", true))) servicesImpl = new OpportunityPowerService();
        else if (brand.equals(Transaction.getDAOProperties().getProperty("name.pureflex", true))) servicesImpl = new OpportunityPureflexService();
        else if (brand.equals(Transaction.getDAOProperties().getProperty("name.storage", true))) servicesImpl = new OpportunityStorageService();
        else if (brand.equals(Transaction.getDAOProperties().getProperty("name.systemx", true))) servicesImpl = new OpportunitySystemxService();
        else if (brand.equals(Transaction.getDAOProperties().getProperty("name.hvec", true))) servicesImpl = new OpportunityHvecService();
        else if (brand.equals(Transaction.getDAOProperties().getProperty("name.lenovooem", true))) servicesImpl = new OpportunityLenovooemService();
        else if (brand.equals(Transaction.getDAOProperties().getProperty("name.linuxone", true))) servicesImpl = new OpportunityLinuxoneService();
        else throw new Exception("Brand name not recognized");

        // get the opportunity
        Opportunity opportunity = (Opportunity) servicesImpl.findByPk(requestId);
        // The opportunity is loaded with the request id as primary key, given the new registration
        // expiration date and written back through the same service.
        opportunity.setRegExpiredDt(expirationDate);
        servicesImpl.update(opportunity);

    }

}
