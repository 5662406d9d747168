// Stands in for the dealreg application's OpportunitySystemxService (rows of deal.opportunity_systemx).
package com.ibm.ciolab.staticforms.dealreg.services;

import stubs.ciolab.OpportunityTableService;

public class OpportunitySystemxService extends OpportunityTableService {
    public OpportunitySystemxService() {
        super("deal.opportunity_systemx");
    }
}
