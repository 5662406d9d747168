// Stands in for the dealreg application's OpportunityPowerService (rows of deal.opportunity_power).
package com.ibm.ciolab.staticforms.dealreg.services;

import stubs.ciolab.OpportunityTableService;

public class OpportunityPowerService extends OpportunityTableService {
    public OpportunityPowerService() {
        super("deal.opportunity_power");
    }
}
