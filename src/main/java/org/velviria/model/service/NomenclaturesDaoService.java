/*
 * Holds references to seven other services, for users, projects, ethnic groups, sexes, process
 * steps, probe types and criteria, so callers reach each of them through one object. It adds no
 * logic of its own: every member is a getter or setter over a field. Each field stays null until
 * its setter is called, and each getter returns whatever was last set.
 */
package org.velviria.model.service;

public class NomenclaturesDaoService implements NomenclaturesService {


    /**
     * Filled only by setUsersService; getUsersService returns null before that.
     */
    private UsersService usersService;

    private ProjectsService projectsService;

    private EthnicGroupsService ethnicGroupsService;

    private SexesService sexesService;

    /**
     * The field is named stepsService although its type is ProcessStepsService, and
     * getStepsService and setStepsService follow the field name.
     */
    private ProcessStepsService stepsService;

    private ProbeTypesService probeTypesService;

    private CriteriaService criteriaService;


    //-------------------------------------------------------------------------------
    // nomenclatures service
    //-------------------------------------------------------------------------------
    public UsersService getUsersService() {
        return usersService;
    }

    /**
     * Each setter replaces any earlier reference without a null check, so passing null clears the
     * held service.
     */
    public void setUsersService(UsersService usersService) {
        this.usersService = usersService;
    }

    public ProjectsService getProjectsService() {
        return projectsService;
    }

    public void setProjectsService(ProjectsService projectsService) {
        this.projectsService = projectsService;
    }

    public EthnicGroupsService getEthnicGroupsService() {
        return ethnicGroupsService;
    }

    public void setEthnicGroupsService(EthnicGroupsService ethnicGroupsService) {
        this.ethnicGroupsService = ethnicGroupsService;
    }

    public SexesService getSexesService() {
        return sexesService;
    }

    public void setSexesService(SexesService sexesService) {
        this.sexesService = sexesService;
    }

    public ProcessStepsService getStepsService() {
        return stepsService;
    }

    public void setStepsService(ProcessStepsService stepsService) {
        this.stepsService = stepsService;
    }

    public ProbeTypesService getProbeTypesService() {
        return probeTypesService;
    }

    public void setProbeTypesService(ProbeTypesService probeTypesService) {
        this.probeTypesService = probeTypesService;
    }

    public CriteriaService getCriteriaService() {
        return criteriaService;
    }

    public void setCriteriaService(CriteriaService criteriaService) {
        this.criteriaService = criteriaService;
    }

}
