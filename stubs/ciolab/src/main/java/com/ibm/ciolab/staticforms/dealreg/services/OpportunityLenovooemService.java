// Stands in for the dealreg application's OpportunityLenovooemService (rows of deal.opportunity_lenovooem).
package com.ibm.ciolab.staticforms.dealreg.services;

import stubs.ciolab.OpportunityTableService;

public class OpportunityLenovooemService extends OpportunityTableService {
    public OpportunityLenovooemService() {
        super("deal.opportunity_lenovooem");
    }
}
