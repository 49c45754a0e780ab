/*
 * Base for step actions that fills a RegisterStepForm from the probe kept in the session and from
 * the steps nomenclature. The projects offered are those linked to the session probe, in the order
 * of its probe-project links, and the step choices are all process steps.
 */
package org.velviria.web.actions.probes;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.velviria.model.domain.Probe;
import org.velviria.model.domain.ProbeProject;
import org.velviria.model.service.ProbesService;
import org.velviria.web.forms.probes.RegisterStepForm;

public abstract class BaseStepAction extends ProbeAwareAction {

    protected ProbesService service;

    public BaseStepAction(ProbesService service) {
        this.service = service;
    }
    
    protected void loadProjects(HttpServletRequest request, RegisterStepForm form) {
        // A probe must already be stored in the session; with none, reading its projects throws
        // NullPointerException.
        Probe probe = getSessionProbe(request);
        List probeProjects = probe.getProbeProjects();
        List projects = new ArrayList();
        for (int i=0; i<probeProjects.size(); i++) {
            ProbeProject probeProject = (ProbeProject)probeProjects.get(i);
            projects.add(probeProject.getProject());
        }
        form.setProjectsList(projects);
    }
    
    protected void loadSteps(RegisterStepForm form) {
        form.setNomStepsList(service.getNomenclaturesService().getStepsService().getAllProcessSteps());
    }
    
}
