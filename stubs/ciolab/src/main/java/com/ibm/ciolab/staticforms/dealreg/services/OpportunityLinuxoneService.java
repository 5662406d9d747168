// Stands in for the dealreg application's OpportunityLinuxoneService (rows of deal.opportunity_linuxone).
package com.ibm.ciolab.staticforms.dealreg.services;

import stubs.ciolab.OpportunityTableService;

public class OpportunityLinuxoneService extends OpportunityTableService {
    public OpportunityLinuxoneService() {
        super("deal.opportunity_linuxone");
    }
}
