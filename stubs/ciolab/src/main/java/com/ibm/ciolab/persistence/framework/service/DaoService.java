// Stands in for the ciolab persistence framework's DaoService.
package com.ibm.ciolab.persistence.framework.service;

public abstract class DaoService {
    public abstract Object findByPk(Object pk) throws Exception;

    public abstract void update(Object entity) throws Exception;
}
