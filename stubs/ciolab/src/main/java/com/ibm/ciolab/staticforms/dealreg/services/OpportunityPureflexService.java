// Stands in for the dealreg application's OpportunityPureflexService (rows of deal.opportunity_pureflex).
package com.ibm.ciolab.staticforms.dealreg.services;

import stubs.ciolab.OpportunityTableService;

public class OpportunityPureflexService extends OpportunityTableService {
    public OpportunityPureflexService() {
        super("deal.opportunity_pureflex");
    }
}
