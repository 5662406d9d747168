// Stands in for the dealreg application's OpportunityHvecService (rows of deal.opportunity_hvec).
package com.ibm.ciolab.staticforms.dealreg.services;

import stubs.ciolab.OpportunityTableService;

public class OpportunityHvecService extends OpportunityTableService {
    public OpportunityHvecService() {
        super("deal.opportunity_hvec");
    }
}
