/*
 * Shared base for probe registration actions that fills a RegisterProbeForm with its option lists
 * from the nomenclatures service. Criteria and projects are each split into two lists taken from
 * the same full list: the objects whose ids the user chose, and the rest that are still available.
 * Subclasses call the load methods after handling a request so the page can redraw both selection
 * boxes with the user's choices kept.
 */
package org.velviria.web.actions.probes;

import java.util.ArrayList;
import java.util.List;

import org.velviria.model.domain.HasId;
import org.velviria.model.service.NomenclaturesService;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.probes.RegisterProbeForm;

public abstract class BaseProbeAction extends BaseSecurityAction {

    protected NomenclaturesService nomenclaturesService;
    
    public BaseProbeAction(NomenclaturesService nomenclaturesService) {
        this.nomenclaturesService = nomenclaturesService;
    }

    protected void loadProbeTypes(RegisterProbeForm form) {
        form.setProbeTypesList(nomenclaturesService.getProbeTypesService().getAllActive());
    }
    
    protected void loadCriteria(RegisterProbeForm form) {
        // The full list is fetched once and used for both the chosen and the available list, so
        // the two always split the same data.
        List allCriteria = nomenclaturesService.getCriteriaService().getAllCriteria();
        form.setCriteriaList(
            getChosenList(
                form.getChosenCriteria(),
                allCriteria));
        form.setAvailableCriteriaList(
            getAvailableList(
                form.getChosenCriteria(),
                allCriteria));
    }

    protected void loadProjects(RegisterProbeForm form) {
        // Only active projects are offered here, while every criterion is loaded above.
        List allProjects = nomenclaturesService.getProjectsService().getAllActive();
        form.setProjectsList(
            getChosenList(
                form.getChosenProjects(),
                allProjects));
        form.setAvailableProjectsList(
            getAvailableList(
                form.getChosenProjects(),
                allProjects));
    }

    /**
     * A null chosenIds gives an empty list. The result keeps the order of all, not of chosenIds.
     * Ids are compared as strings, so a chosen "7" matches an object whose id prints as 7, and a
     * chosen id that matches no object is skipped. An id listed twice adds its object twice.
     */
    protected List getChosenList(String[] chosenIds, List all) {
        List chosenList = new ArrayList();
        if (chosenIds == null) {
            return chosenList;
        }
        
        HasId objectWithId = null;

        for (int i=0; i<all.size(); i++) {
            objectWithId = (HasId)all.get(i);
            for (int j=0; j<chosenIds.length; j++) {
                String strId = objectWithId.getId().toString();
                String chosenId = chosenIds[j];
                if (chosenId.equals(strId)) {
                    chosenList.add(objectWithId);
                }
            }
        }
        
        return chosenList;
    }

    /**
     * A null chosenIds returns a copy of all. Each chosen id is parsed with new Long, so a chosen
     * id that is not a number throws NumberFormatException here, where getChosenList would just
     * skip it.
     */
    protected List getAvailableList(String[] chosenIds, List all) {
        if (chosenIds == null) {
            return new ArrayList(all);
        }
        
        List result = new ArrayList();
        HasId objectWithId = null;
        for (int i=0; i<all.size(); i++) {
            objectWithId = (HasId)all.get(i);
            int j;
            for (j=0; j<chosenIds.length; j++) {
                String strId = chosenIds[j];
                if (objectWithId.getId().equals(new Long(strId))) {
                    break;
                }
            }
            // no chosen id matched this object
            if (j == chosenIds.length) {
                result.add(objectWithId);
            }
        }
        return result;
    }    
}
