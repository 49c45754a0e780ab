/*
 * Shared base for project editing actions, holding the project and disease services. setUpDiseases
 * takes all active diseases and splits them, by the disease ids the form carries, into the chosen
 * list and the available list. It stores both lists on the form.
 */
package org.velviria.web.actions.administration;

import java.util.ArrayList;
import java.util.List;

import org.velviria.model.domain.Disease;
import org.velviria.model.service.DiseasesService;
import org.velviria.model.service.ProjectsService;
import org.velviria.web.actions.BaseSecurityAction;
import org.velviria.web.forms.administration.EditProjectForm;

public abstract class BaseProjectAction extends BaseSecurityAction {
    protected ProjectsService service;

    protected DiseasesService diseaseService;

    public BaseProjectAction(ProjectsService service, DiseasesService diseaseService) {
        this.service = service;

        this.diseaseService = diseaseService;
    }
    

    protected void setUpDiseases(EditProjectForm form) {
        List all = diseaseService.getAllActive();
        form.setDiseases(all);

        String[] diseaseIds = form.getDiseaseIds();
        List chosenList = getChosen(diseaseIds,all);
        form.setDiseases(chosenList);

        List availableList = getAvailable(diseaseIds,all);
        form.setAvailableDiseases(availableList);
    }

    /**
     * Walks all in order and compares each disease id, as text, with every submitted id. The
     * result follows the order of all, not of diseaseIds. Null ids give an empty list, a
     * non-numeric id just matches nothing, and an id sent twice adds the disease twice. For
     * example, ids 1,2,3 with {"3","1"} give diseases 1 then 3.
     */
    protected List getChosen( String[] diseaseIds, List all ) {
        List result = new ArrayList();
        if(diseaseIds == null) {
            return result;
        }        
        for (int i = 0; i < all.size(); i++) {
                Disease disease = (Disease) all.get(i);
            for (int j = 0; j < diseaseIds.length; j++) {
                Long id = disease.getId();
                String strId = id.toString();
                String otherId = diseaseIds[j];
                if(otherId.equals(strId)) {
                    result.add(disease);
                }
            }
        }
        return result;
    }

    protected List getAvailable( String[] diseaseIds, List all) {
        if(diseaseIds == null) {
            // With nothing chosen, every active disease is available; a new list is returned, so
            // changing it leaves all untouched.
            return new ArrayList(all);
        }

        List result = new ArrayList();
        for (int i = 0; i < all.size(); i++) {
            Disease disease = (Disease) all.get(i);
            int j;
            for (j = 0; j < diseaseIds.length; j++) {
                String diseaseId = diseaseIds[j];
                // new Long parses the submitted id, so here, unlike in getChosen, a non-numeric id
                // throws NumberFormatException.
                if(disease.getId().equals(new Long(diseaseId))) {
                    break;
                }
            }
            // j equals the length only when the inner loop never hit break, which means no id
            // matched. For example, diseases 1,2,3 with {"2"} leave 1 and 3.
            if(j == diseaseIds.length) {
                result.add(disease);
            }
        }
        return result;

    }


}
