// Stands in for the dealreg application's EmailTemplate entity (a row of deal.email_template).
package com.ibm.ciolab.staticforms.dealreg.entities;

public class EmailTemplate {
    private Long templateId;
    private String code;
    private Long opptyStatusCde;
    private String subject;
    private String body;

    public EmailTemplate(Long templateId, String code, Long opptyStatusCde, String subject, String body) {
        this.templateId = templateId;
        this.code = code;
        this.opptyStatusCde = opptyStatusCde;
        this.subject = subject;
        this.body = body;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public String getCode() {
        return code;
    }

    public Long getOpptyStatusCde() {
        return opptyStatusCde;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
