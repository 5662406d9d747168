/*
 * Declares the data-access steps for building an email: load a template by key, load a request's
 * field values, write the template to Velocity files, render them with those fields, and update a
 * request's expiration date.
 */
package com.ibm.cio.dr.velocity.services;

import com.ibm.cio.dr.velocity.entities.EmailTemplateFields;
import com.ibm.ciolab.staticforms.dealreg.entities.EmailTemplate;

import java.sql.Date;

public interface IVelocityEmailGeneratorDAL {

    public EmailTemplate getEmailTemplateByPK(Long emailTemplateId) throws Exception;

    public EmailTemplateFields getTemplateFieldsByRequestId(String requestId, Long statusCd) throws Exception;

    public void writeVelocityFiles(EmailTemplate emailTemplate) throws Exception;

    public EmailTemplate convertVelocityFiles(Long fileId, EmailTemplateFields templateFields, EmailTemplate emailTemplate) throws Exception;

    public void updateExpirationDate(String requestId, Date expirationDate, EmailTemplateFields emailTemplateFields) throws Exception;
}
