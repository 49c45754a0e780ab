/*
 * Contract made of getter and setter pairs for seven services: users, projects, ethnic groups,
 * sexes, process steps, probe types and criteria. Implementations act as a single holder through
 * which those services are reached. Because the setters are part of the contract, any code holding
 * this interface can replace a held service.
 */
package org.velviria.model.service;

public interface NomenclaturesService {

    public UsersService getUsersService();

    public void setUsersService(UsersService usersService);


    public ProjectsService getProjectsService();

    public void setProjectsService(ProjectsService projectsService);


    public EthnicGroupsService getEthnicGroupsService();

    public void setEthnicGroupsService(EthnicGroupsService ethnicGroupsService);


    public SexesService getSexesService();

    public void setSexesService(SexesService sexesService);


    public ProcessStepsService getStepsService();

    public void setStepsService(ProcessStepsService stepsService);


    public ProbeTypesService getProbeTypesService();

    public void setProbeTypesService(ProbeTypesService probeTypesService);


    public CriteriaService getCriteriaService();

    public void setCriteriaService(CriteriaService criteriaService);

}
