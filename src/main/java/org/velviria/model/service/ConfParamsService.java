/*
 * Contract for looking up a configuration parameter's value or entity by code, and for updating
 * its value.
 */
package org.velviria.model.service;

import org.velviria.model.domain.ConfParam;

public interface ConfParamsService {

    public String getParamValue(String code);


    public void updateParam(String code, String value);


    public ConfParam getParamByCode(String code);
}
