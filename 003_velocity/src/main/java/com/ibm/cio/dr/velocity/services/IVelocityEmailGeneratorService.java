/*
 * Declares one call that renders an email from a template id, request id and expiration date.
 */
package com.ibm.cio.dr.velocity.services;

import com.ibm.ciolab.staticforms.dealreg.entities.EmailTemplate;

public interface IVelocityEmailGeneratorService {
    EmailTemplate createEmailFromTemplateIdAndRequestId(Long emailTemplateId, String requestId, String regExpireDate) throws Exception;
}
