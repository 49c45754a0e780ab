/*
 * Runs the paged patient search used to choose a patient, plugging patient-specific pieces into
 * the BaseSearchAction flow. The base class asks constructFilter for a PatientsFilter when the
 * session holds none, and populateFilter copies the form's criteria into it. populateForm copies
 * the filter back into the form and reloads the dropdown lists, and exposeDbData runs the query
 * through PatientsService.
 */
package org.velviria.web.actions.requests;

import java.util.List;

import org.apache.struts.action.ActionForm;
import org.velviria.model.filters.BasePageFilter;
import org.velviria.model.filters.PatientsFilter;
import org.velviria.model.service.NomenclaturesService;
import org.velviria.model.service.PatientsService;
import org.velviria.web.Constants;
import org.velviria.web.actions.search.BaseSearchAction;
import org.velviria.web.forms.requests.SearchPatientForm;

public class ChoosePatientAction extends BaseSearchAction {
	NomenclaturesService nomenclaturesSservice;
	PatientsService patientsService;

	/**
	 * Both services come in through the constructor; prePopulateForm and exposeDbData call them
	 * directly, so they must not be null.
	 */
	public ChoosePatientAction(final PatientsService patients,
			final NomenclaturesService nomens) {
		patientsService = patients;
		nomenclaturesSservice = nomens;
	}

	protected BasePageFilter constructFilter() {
		PatientsFilter filter = new PatientsFilter(Constants.PAGE_SIZE);

		return filter;
	}

	protected void populateFilter(final BasePageFilter filter,
			final ActionForm actionForm) {
		SearchPatientForm form = (SearchPatientForm) actionForm;
		PatientsFilter result = (PatientsFilter) filter;

		form.initializeFilterObject(result);
	}

	protected void populateForm(final ActionForm actionForm,
			final BasePageFilter filter) {
		SearchPatientForm form = (SearchPatientForm) actionForm;
		PatientsFilter result = (PatientsFilter) filter;

		form.initializFormFromFilter(result);
		// Refills the lists after the filter values are restored, so pages built after filtering
		// or paging offer the same choices as the first showing.
		prePopulateForm(actionForm);
	}

	protected void prePopulateForm(final ActionForm actionForm) {
		SearchPatientForm form = (SearchPatientForm) actionForm;

		// Only active projects are offered, while sexes and ethnic groups are listed in full.
		form.setProjectsList(nomenclaturesSservice.getProjectsService()
				.getAllActive());
		form.setSexesList(nomenclaturesSservice.getSexesService().getAllSexes());
		form
				.setEthnicGroupsList(nomenclaturesSservice
						.getEthnicGroupsService().getAllEthnicGroups());
	}

	protected List exposeDbData(final BasePageFilter filter) {
		return patientsService.getPatientsByFilter((PatientsFilter) filter);
	}

}
