/*
 * Declares a single query that returns all sexes as a raw List.
 */
package org.velviria.model.service;

import java.util.List;

public interface SexesService {

    public List getAllSexes();

}
