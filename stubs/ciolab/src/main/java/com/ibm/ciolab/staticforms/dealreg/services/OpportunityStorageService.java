// Stands in for the dealreg application's OpportunityStorageService (rows of deal.opportunity_storage).
package com.ibm.ciolab.staticforms.dealreg.services;

import stubs.ciolab.OpportunityTableService;

public class OpportunityStorageService extends OpportunityTableService {
    public OpportunityStorageService() {
        super("deal.opportunity_storage");
    }
}
