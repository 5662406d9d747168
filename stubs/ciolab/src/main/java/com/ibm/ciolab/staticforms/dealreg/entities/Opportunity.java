// Stands in for the dealreg application's Opportunity entity (a row of a deal.opportunity_<brand> table).
package com.ibm.ciolab.staticforms.dealreg.entities;

import java.sql.Date;

public class Opportunity {
    private String requestId;
    private Date regExpiredDt;

    public Opportunity(String requestId, Date regExpiredDt) {
        this.requestId = requestId;
        this.regExpiredDt = regExpiredDt;
    }

    public String getRequestId() {
        return requestId;
    }

    public Date getRegExpiredDt() {
        return regExpiredDt;
    }

    public void setRegExpiredDt(Date regExpiredDt) {
        this.regExpiredDt = regExpiredDt;
    }
}
